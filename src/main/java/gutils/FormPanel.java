/*
 * Base panel of the form tabs. Subclasses register their widgets in the map under context keys and
 * add a Check button. Clicking that button calls checkForm, which hands this panel to the observer
 * given at construction.
 */
package gutils;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import models.ContextKey;

/**
 * A form tab: its fields are kept in its map, and its checker button tells the observer
 */
public class FormPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	public static Border RADIO_BORDER = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);

	/**
	 * Must not be null, since checkForm calls it without a test.
	 */
	FormObserver myObserver;
	ComponentMap<ContextKey, Object> myMap = new ComponentMap<ContextKey, Object>();

	public FormPanel(FormObserver fo) {
		myObserver = fo;
	}

	public ComponentMap<ContextKey, Object> getMap() {
		return myMap;
	}

	public static void fixHeadingLabel(JLabel l) {
		l.setForeground(Color.BLUE);
		l.setFont(new Font("sans", Font.BOLD, 14));
	}

	/**
	 * Builds a new button on each call; every one of them reports this same panel.
	 */
	public JButton getCheckerButton() {
		JButton checkButton = new JButton("Check");
		checkButton.setToolTipText("Turns this tab to green");
		checkButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkForm();
			}
		});
		return checkButton;
	}

	public void checkForm() {
		myObserver.formChecked(this);
	}
}
