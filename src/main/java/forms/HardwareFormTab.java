/*
 * Builds the HARDWARE form tab: one text field under a heading, then a Check button that tells the
 * observer the tab is checked.
 */
package forms;

import gutils.FormObserver;
import gutils.FormPanel;
import gutils.GridBag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import models.ContextKey;

public class HardwareFormTab extends FormPanel {

	public HardwareFormTab(FormObserver frameObs) {
		super(frameObs);
		setLayout(new GridBagLayout());

		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets(10,0,0,20);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;

		GridBagConstraints[] cTable = GridBag.GetGrid(2, 3, cmnConstraints);
		int gridIndex = 0;

		// heading
		JLabel hardHeading = new JLabel("HARDWARE: define the instrument or bench you are shooting with");
		fixHeadingLabel(hardHeading);
		cTable[gridIndex].gridwidth = 2;
		cTable[gridIndex].ipady = 100;
		add(hardHeading, cTable[gridIndex++]);
		// Cell 1 lies under the two-column heading, so the index jumps to cell 2, the start of row
		// 1.
		gridIndex ++;

		// hardware (text field)
		JLabel hardLabel = new JLabel("hardware (e.g. CESR)");
		JTextField hardTF = new JTextField(10);

		add(hardLabel, cTable[gridIndex++]);
		add(hardTF, cTable[gridIndex++]);

		// Without this entry the typed hardware would be absent from getValueMap and ignored by
		// setValueMap and resetValues.
		getMap().put(ContextKey.HARDWARE, hardTF);

		// check button
		cTable[gridIndex].gridwidth = 2;
		// With gridwidth 2 and horizontal fill, the button stretches across both columns of row 2.
		add(getCheckerButton(), cTable[gridIndex++]);
	}

}
