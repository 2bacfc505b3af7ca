/*
 * Builds the DISTANCE form tab on a grid of two columns and three rows, filled row by row. It
 * holds a blue heading, a distance text field followed by its "mm" unit, and a Check button. Only
 * the text field goes into the form's map, under DISTANCE, so the value read back is the typed
 * number without the unit.
 */
package forms;

import gutils.FormObserver;
import gutils.FormPanel;
import gutils.GridBag;
import gutils.HLinkBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import models.ContextKey;

public class DistanceFormTab extends FormPanel {

	public DistanceFormTab(FormObserver frameObs) {
		super(frameObs);
		setLayout(new GridBagLayout());

		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets(10,0,0,20);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;

		GridBagConstraints[] cTable = GridBag.GetGrid(2, 3, cmnConstraints);
		int gridIndex = 0;

		// heading
		JLabel distHeading = new JLabel("DISTANCE: define the distance from the instrument to the target");
		fixHeadingLabel(distHeading);
		cTable[gridIndex].gridwidth = 2;
		cTable[gridIndex].ipady = 100;
		add(distHeading, cTable[gridIndex++]);
		// The heading spans both cells of row 0, so cell 1 is skipped and the field row starts at
		// cell 2, which is (0,1).
		gridIndex ++;

		// distance (text field + unit)
		JLabel distLabel = new JLabel("distance");
		JTextField distTF = new JTextField(10);
		JLabel distUnit = new JLabel("mm");

		add(distLabel, cTable[gridIndex++]);
		add(new HLinkBox(distTF, distUnit), cTable[gridIndex++]);

		getMap().put(ContextKey.DISTANCE, distTF);

		// check button
		cTable[gridIndex].gridwidth = 2;
		// Cell 4, which is (0,2), is widened to both columns; cell 5 stays empty.
		add(getCheckerButton(), cTable[gridIndex++]);
	}

}
