/*
 * Builds the observation tab: operator name, observation type, the acquisition and
 * content-creation dates each with an hour picker, and a purpose text. Inputs sit as label/input
 * pairs in a two-column GridBagLayout and are registered in the inherited map under ContextKey
 * values. Each date is split into a text field and an HourCombo stored under separate keys. The
 * checker button from FormPanel closes the tab.
 */
package forms;

import gutils.FormObserver;
import gutils.FormPanel;
import gutils.GridBag;
import gutils.HLinkBox;
import gutils.HourCombo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import models.ContextKey;

public class ObservationFormTab extends FormPanel {

	public ObservationFormTab(FormObserver frameObs) {
		super(frameObs);
		
		setLayout(new GridBagLayout());
		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.insets = new Insets(20,0,0,20);
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		// Seven rows of two cells: the heading at index 0 spanning both columns, five label/input
		// rows at 2 to 11, and the checker at 12.
		GridBagConstraints[] myGrid = GridBag.GetGrid(2, 7, cmnConstraints); // w, h
		int gridIndex = 0;
		
		// heading
		JLabel obsHeading = new JLabel("OBSERVATION: define who you are, when the data are acquired, "
				+ "and with a few words, why.");
		fixHeadingLabel(obsHeading);
		myGrid[gridIndex].gridwidth = 2;
		myGrid[gridIndex].ipady = 100;
		add(obsHeading, myGrid[gridIndex++]);
		// Skips the second cell of the heading row, since the heading already spans it.
		gridIndex++;

		// Operator String (text field)
		JLabel operatorLabel = new JLabel("Operator Name");
		JTextField operatorTField = new JTextField(20);

		add(operatorLabel, myGrid[gridIndex++]);
		add(operatorTField, myGrid[gridIndex++]);

		getMap().put(ContextKey.OPERATOR_NAME, operatorTField);
		
		// source combo (to get the type of observation :
		//-> libs, focus, rmi)
		JLabel sourceLabel = new JLabel("Observation Type");
		// The combo holds the three type names as plain strings, and the combo itself is stored so
		// its selected item can be read later.
		JComboBox mySourceCombo = new JComboBox(new String[] { "LIBS", "FOCUS", "RMI" });
		
		mySourceCombo.setMaximumSize(new Dimension(150, 10));
		add(new HLinkBox(sourceLabel, Box.createHorizontalGlue()), myGrid[gridIndex++]);
		add(mySourceCombo, myGrid[gridIndex++]);

		getMap().put(ContextKey.SOURCE, mySourceCombo);
		
		// Date of acquisition (+ hour)
		String dateFormat ="[ yyyymmdd ]";
		
		JLabel dateAcqLabel = new JLabel("Date of data acquisition");
		JTextField dateAcqTField = new JTextField(10);
		HourCombo hourAcq = new HourCombo();
		
		// A new JLabel is made for each row because a Swing component can have only one parent;
		// reusing one label would move it into the second box.
		HLinkBox acqBox = new HLinkBox(
				new Component[] { 
						dateAcqTField, 
						new JLabel(dateFormat),
						new JLabel("hour"),  
						hourAcq 
					});
		add(dateAcqLabel, myGrid[gridIndex++]);
		add(acqBox, myGrid[gridIndex++]);

		// Date and hour are kept under separate keys, so they are read separately from the map.
		getMap().put(ContextKey.ACQ_DATE, dateAcqTField);
		getMap().put(ContextKey.ACQ_HOUR, hourAcq);

		// Date of content creation (+ hour)
		JLabel dateContLabel = new JLabel("Date of content creation");
		JTextField dateContTField = new JTextField(10);
		HourCombo hourCont = new HourCombo();
				
		HLinkBox contBox = new HLinkBox(
				new Component[] { 
						dateContTField, 
						new JLabel(dateFormat),
						new JLabel("hour"),  
						hourCont 
					});

		add(dateContLabel, myGrid[gridIndex++]);
		add(contBox, myGrid[gridIndex++]);

		getMap().put(ContextKey.CONTENT_DATE, dateContTField);
		getMap().put(ContextKey.CONTENT_HOUR, hourCont);
		
		// purpose of observation (text area)
		JLabel purposeLabel = new JLabel("Purpose of Observation");
		JTextArea purposeTField = new JTextArea(5, 20);
		purposeTField.setBorder(RADIO_BORDER);

		add(purposeLabel, myGrid[gridIndex++]);
		add(purposeTField, myGrid[gridIndex++]);

		getMap().put(ContextKey.OBS_PURPOSE, purposeTField);

		JComponent obsChecker = getCheckerButton();
		myGrid[gridIndex].gridwidth = 2;
		myGrid[gridIndex].fill = GridBagConstraints.HORIZONTAL;
		add(obsChecker, myGrid[gridIndex++]);

	}

}
