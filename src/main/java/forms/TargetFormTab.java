/*
 * Builds the target tab describing the sample being shot: its name, the granulometry, roughness
 * and albedo scales, a size class, its origin with a free-text field for "other", and how well its
 * composition is known. Each row pairs a label with its input in a two-column GridBagLayout. Every
 * input is registered in the inherited map under a ContextKey: combos and text fields directly,
 * and radio choices through their ButtonGroup. The tab ends with FormPanel's checker button.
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import models.ContextKey;

public class TargetFormTab extends FormPanel {
	
	
	public TargetFormTab(FormObserver frameObs) {
		super(frameObs);
		setLayout(new GridBagLayout());
		
		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets(10,0,0,20);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		// Nine rows of two cells: the heading at 0, seven label/input rows at 2 to 15 and the
		// checker at 16, which leaves the last cell unused.
		GridBagConstraints[] cTable = GridBag.GetGrid(2, 9, cmnConstraints); 
		int gridIndex = 0;
		
		// heading
		JLabel targetHeading = new JLabel("TARGET: define as accurately as possible, the target you are shooting on");
		fixHeadingLabel(targetHeading);
		cTable[gridIndex].gridwidth = 2;
		cTable[gridIndex].ipady = 100;
		add(targetHeading, cTable[gridIndex++]);
		// Skips the second cell of the heading row, which the two-column heading already covers.
		gridIndex ++;
		
		// target name (text field)
		JLabel targetNameLBL = new JLabel("target name");
		JTextField targetNameTF = new JTextField(10);
		
		add(targetNameLBL, cTable[gridIndex++]);
		add(targetNameTF, cTable[gridIndex++]);
		
		getMap().put(ContextKey.TARGET_NAME, targetNameTF);
		
		// granulometry (choice box 0 -> 5)
		JLabel grainLabel = new JLabel("granulometry");
		// Indices 0 to 5 hold the grade numbers as strings and index 6 holds the extra "unknown"
		// choice, so the selected item is not always a number.
		JComboBox grainCombo = new JComboBox(new String[] {"0", "1", "2", "3", "4", "5", "unknown"});
		JLabel grainUnitLabel = new JLabel("(0 means no grain at all, 5: for totally cristalized rock,)");
		
		add(grainLabel, cTable[gridIndex++]);
		add(new HLinkBox(grainCombo, grainUnitLabel), cTable[gridIndex++]);
		
		getMap().put(ContextKey.GRANULOMETRY, grainCombo);
		
		// roughness (choice box 0 -> 5)
		JLabel roughnessLabel = new JLabel("roughness");
		// Same seven choices as granulometry, with "unknown" last.
		JComboBox roughnessCombo = new JComboBox(new String[] {"0", "1", "2", "3", "4", "5", "unknown"});
		JLabel roughnessUnitLabel = new JLabel("(0 means smooth, 5 very rough)");
		
		add(roughnessLabel, cTable[gridIndex++]);
		add(new HLinkBox(roughnessCombo, roughnessUnitLabel), cTable[gridIndex++]);
		
		getMap().put(ContextKey.ROUGHNESS, roughnessCombo);
		
		// size of piece (choice box)
		JLabel sizeLabel = new JLabel("size");
		// Size classes are plain strings with units, not numbers.
		JComboBox sizeCombo = new JComboBox(new String[] {"<1cm", "1-5 cm", "> 5cm"});
		
		add(sizeLabel, cTable[gridIndex++]);
		add(sizeCombo, cTable[gridIndex++]);
		
		getMap().put(ContextKey.TARGET_SIZE, sizeCombo);
		
		// Albedo (choice box 0 -> 5)
		JLabel albedoLabel = new JLabel("albedo");
		// Unlike the two scales above, there is no "unknown" entry; as the hint label says, 0
		// stands for unknown, so 0 is not the darkest grade.
		JComboBox albedoCombo = new JComboBox(new String[] {"0", "1", "2", "3", "4", "5"});
		JLabel albedoUnitLabel = new JLabel("(0: unknown, 1: darker - 5:brighter)");
		
		add(albedoLabel, cTable[gridIndex++]);
		add(new HLinkBox(albedoCombo, albedoUnitLabel), cTable[gridIndex++]);
		
		getMap().put(ContextKey.ALBEDO, albedoCombo);
		
		// Origin (natural rock, metal, other) (radio box)
		// + sub field other 
		JLabel originLabel = new JLabel("origin");
		JRadioButton naturalRadioButton = new JRadioButton("natural rock");
		JRadioButton metalRadioButton = new JRadioButton("metal");
		JRadioButton otherRadioButton = new JRadioButton("other");
		
		ButtonGroup originGroup = new ButtonGroup();
		originGroup.add(naturalRadioButton);
		originGroup.add(metalRadioButton);
		originGroup.add(otherRadioButton);
		
	
		// The typed text is kept under ORIGIN_OTHER whichever radio is chosen; nothing here
		// enables, disables or clears it together with the "other" button.
		JTextField otherOrigTField = new JTextField(10);
		
		HLinkBox otherRow = new HLinkBox(otherRadioButton, otherOrigTField);
		otherRow.setAlignmentX(LEFT_ALIGNMENT); // so the combined box left-aligns
		// The "other" radio and its field share one row, placed below the first two radios.
		VLinkBox originBox = new VLinkBox(
				new Component[] { naturalRadioButton, metalRadioButton, otherRow },
				1);
		originBox.setBorder(RADIO_BORDER);
		
		add(originLabel, cTable[gridIndex++]);
		add(originBox, cTable[gridIndex++]);
		
		getMap().put(ContextKey.ORIGIN, originGroup);
		getMap().put(ContextKey.ORIGIN_OTHER, otherOrigTField);
		
		// Composition label
		JLabel compositionLabel = new JLabel("composition");
		JRadioButton certifiedRadioButton = new JRadioButton("known, certified");
		JRadioButton measuredRadioButton = new JRadioButton("known, measured");
		JRadioButton guessRadioButton = new JRadioButton("wild guess");
		JRadioButton noRadioButton = new JRadioButton("unknown");
		
		// Four exclusive states, from certified to unknown; none is preselected, so the group
		// starts with no selection.
		ButtonGroup compositionGroup = new ButtonGroup();
		compositionGroup.add(certifiedRadioButton);
		compositionGroup.add(measuredRadioButton);
		compositionGroup.add(guessRadioButton);
		compositionGroup.add(noRadioButton);
		
		VLinkBox compositionBox = new VLinkBox(
				new Component[] {
						certifiedRadioButton, 
						measuredRadioButton,
						guessRadioButton,
						noRadioButton
						}, 
				0);
					
		compositionBox.setBorder(RADIO_BORDER);
		
		add(compositionLabel, cTable[gridIndex++]);
		cTable[gridIndex].fill = GridBagConstraints.HORIZONTAL;
		add(compositionBox, cTable[gridIndex++]);
		
		getMap().put(ContextKey.TARGET_COMPOSITION, compositionGroup);
		
		// check button
		cTable[gridIndex].gridwidth = 2;
		cTable[gridIndex].fill = GridBagConstraints.HORIZONTAL;
		add(getCheckerButton(), cTable[gridIndex++]);
	}

	

}
