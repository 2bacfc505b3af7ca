/*
 * Builds the miscellaneous tab of the form. It is a two-column grid where each row pairs a label
 * with its input: laser temperature, whether a SOH file exists, free comments, laser energy and
 * where it was measured, whether energy data exists, laser frequency and pulse count. Each input
 * is registered in the map inherited from FormPanel under a ContextKey, so other code reads the
 * values by key. Radio choices are registered as their ButtonGroup rather than as single buttons.
 * The tab ends with the checker button that FormPanel supplies.
 */
package forms;

import gutils.FormObserver;
import gutils.FormPanel;
import gutils.GridBag;
import gutils.HLinkBox;
import gutils.VLinkBox;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import models.ContextKey;

public class MiscellaneousFormTab extends FormPanel {

//-----------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------
	public MiscellaneousFormTab(FormObserver fo) {
		super(fo);
		
		setLayout(new GridBagLayout());
		
		// Base settings handed to GridBag.GetGrid for the cells: stick to the top-left corner,
		// stretch sideways, and keep a 10-pixel gap above and to the right.
		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets(10,0,0,10);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		// width, height
		GridBagConstraints[] myGrid = GridBag.GetGrid(2, 9, cmnConstraints);
		// Cells are consumed in order, two per row: the label takes the even index and its input
		// the odd one. The heading is at 0, the label rows use 2 to 15 and the checker uses 16, so
		// 17 of the 2 x 9 = 18 cells are used; adding a row shifts every later index by two, so
		// the height passed to GetGrid has to grow with it.
		int gridIndex = 0;
		
		JLabel miscHeading = new JLabel("MISCELLANEOUS: here comes all parameters you couldn't define elsewhere. They are mandatory too.");
		fixHeadingLabel(miscHeading);
		myGrid[gridIndex].gridwidth = 2;
		myGrid[gridIndex].ipady = 100;
		add(miscHeading, myGrid[gridIndex++]);
		// The heading spans both columns, so the second cell of its row is skipped; without this
		// the first label would be placed in the cell the heading already covers.
		gridIndex ++;
		
		// laser temperature                       
		JLabel laserTempLabel = new JLabel("Temperature of Laser");
		// Starts filled with 1500 rather than empty, unlike the other text fields on this tab.
		JTextField laserTempTField = new JTextField("1500", 10);
		JLabel laserTempUnit = new JLabel("Celsius");
		                                                           
		HLinkBox laserTempBox = new HLinkBox(laserTempTField, laserTempUnit);
		                                             
		add(laserTempLabel, myGrid[gridIndex++]);
		add(laserTempBox, myGrid[gridIndex++]);
		                                                            
		getMap().put(ContextKey.LASER_TEMP, laserTempTField);

		// is there any existing SOH file ?
		JLabel sohFileLabel = new JLabel("Existing SOH file ?");
		JRadioButton sohFileRadioY = new JRadioButton("yes");
		JRadioButton sohFileRadioN = new JRadioButton("no");
		HLinkBox sohRadioBox = new HLinkBox(
				new Component[] {sohFileRadioY, sohFileRadioN}, 
				1);
		
		// Grouping makes yes and no exclusive; neither button is selected at start, so the group
		// has no selection until the user picks one.
		ButtonGroup sohFileYNGroup = new ButtonGroup();
		sohFileYNGroup.add(sohFileRadioY);
		sohFileYNGroup.add(sohFileRadioN);
		
		add(sohFileLabel, myGrid[gridIndex++]);
		add(sohRadioBox, myGrid[gridIndex++]);
		
		// The group is stored rather than a button, so readers of the map get the chosen answer
		// through the group.
		getMap().put(ContextKey.SOH_FILE, sohFileYNGroup);
		
		// more comments
		JLabel commentLabel = new JLabel("More Comments");
		// 5 rows by 20 columns sets the preferred size, and the scroll pane keeps a vertical bar
		// at all times and never a horizontal one, so the area only scrolls vertically.
		JTextArea commentArea = new JTextArea(5, 20);
		JScrollPane commentScroll = new JScrollPane(commentArea, 
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			
		add(commentLabel, myGrid[gridIndex++]);
		add(commentScroll, myGrid[gridIndex++]);
		
		// The text area is registered, not its scroll pane, because the text is held by the area.
		getMap().put(ContextKey.MISC_COMMENTS, commentArea);
		
		// Laser Energy                                
		JLabel laserEnergyLabel = new JLabel("Laser Energy");
		JTextField laserEnergyTField = new JTextField();
		JLabel laserEnergyUnit = new JLabel("mJ");
		JRadioButton laserEnerTargetRadio = new JRadioButton("on target");
		JRadioButton laserEnerOutRadio = new JRadioButton("out of laser");
		
		ButtonGroup laserEnerGroup = new ButtonGroup();
		laserEnerGroup.add(laserEnerTargetRadio);
		laserEnerGroup.add(laserEnerOutRadio);

		HLinkBox energyRow = new HLinkBox(laserEnergyTField, laserEnergyUnit);
		energyRow.setAlignmentX(LEFT_ALIGNMENT); // so the combined box left-aligns
		// The value row sits above the pair of measurement-point radios, stacked in one cell so
		// both belong to the single Laser Energy label; the field and the group go under separate
		// keys.
		VLinkBox laserEnergyBox = new VLinkBox(
				new Component[] { energyRow, new HLinkBox(laserEnerTargetRadio, laserEnerOutRadio) },
				1);
		                                                            
		add(laserEnergyLabel, myGrid[gridIndex++]);
		add(laserEnergyBox, myGrid[gridIndex++]);
		                                                            
		getMap().put(ContextKey.LASER_ENERGY, laserEnergyTField);
		getMap().put(ContextKey.LASER_ENERGY_MEASURE, laserEnerGroup);

		// energy data
		JLabel energyDataLabel = new JLabel("Existing of laser energy data");
		JRadioButton energyDataExistY = new JRadioButton("yes");
		JRadioButton energyDataExistN = new JRadioButton("no");
		
		ButtonGroup energyDataGroup = new ButtonGroup();
		energyDataGroup.add(energyDataExistY);
		energyDataGroup.add(energyDataExistN);
		
		HLinkBox energyDataBox = new HLinkBox(
				new Component[] { energyDataExistY, energyDataExistN }, 
				1);
		
		add(energyDataLabel, myGrid[gridIndex++]);
		add(energyDataBox, myGrid[gridIndex++]);
		
		getMap().put(ContextKey.ENERGY_DATA, energyDataGroup);
		
		// laser frequency
		JLabel laserFreqLBL = new JLabel("Laser Frequency");
		JTextField laserFreqTF = new JTextField(10);
		JLabel freqUnit = new JLabel("Hz");

		add(laserFreqLBL, myGrid[gridIndex++]);
		add(new HLinkBox(laserFreqTF, freqUnit), myGrid[gridIndex++]);

		getMap().put(ContextKey.LASER_FREQUENCY, laserFreqTF);

		// laser pulse
		JLabel laserPulseLBL = new JLabel("Laser Pulse");
		JTextField laserPulseTF = new JTextField(10);
		JLabel pulseUnit = new JLabel("nb shoots");

		add(laserPulseLBL, myGrid[gridIndex++]);
		add(new HLinkBox(laserPulseTF, pulseUnit), myGrid[gridIndex++]);

		getMap().put(ContextKey.LASER_PULSE, laserPulseTF);

		// checker btn
		myGrid[gridIndex].gridwidth = 2;
		myGrid[gridIndex].fill = GridBagConstraints.HORIZONTAL;
		add(getCheckerButton(), myGrid[gridIndex++]);
		

		
	}

}
