package gutils;

import javax.swing.JComboBox;

/**
 * A combo of the hours "00" to "23"
 */
public class HourCombo extends JComboBox {
	private static final long serialVersionUID = 1L;

	public HourCombo() {
		for (int h = 0; h < 24; h++)
			addItem(String.format("%02d", h));
	}
}
