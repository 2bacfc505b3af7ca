/*
 * Builds the ENVIRONMENT form tab on a two-by-three grid: a blue heading across row 0, a label and
 * text field in row 1, and a Check button across row 2. The text field is registered under
 * ENVIRONMENT, which is how its content reaches the form's value map.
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

public class EnvironmentFormTab extends FormPanel {

	public EnvironmentFormTab(FormObserver frameObs) {
		super(frameObs);
		setLayout(new GridBagLayout());

		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets(10,0,0,20);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;

		GridBagConstraints[] cTable = GridBag.GetGrid(2, 3, cmnConstraints);
		int gridIndex = 0;

		// heading
		JLabel envHeading = new JLabel("ENVIRONMENT: define where the shot is made");
		fixHeadingLabel(envHeading);
		cTable[gridIndex].gridwidth = 2;
		cTable[gridIndex].ipady = 100;
		add(envHeading, cTable[gridIndex++]);
		// Skips cell 1, the right half of the heading row already covered by gridwidth 2.
		gridIndex ++;

		// environment (text field)
		JLabel envLabel = new JLabel("environment (e.g. Earth)");
		JTextField envTF = new JTextField(10);

		add(envLabel, cTable[gridIndex++]);
		add(envTF, cTable[gridIndex++]);

		getMap().put(ContextKey.ENVIRONMENT, envTF);

		// check button
		cTable[gridIndex].gridwidth = 2;
		add(getCheckerButton(), cTable[gridIndex++]);
	}

}
