/*
 * Builds the welcome card on a grid of one column and three rows. The heading sits on top with 100
 * extra pixels of height, followed by the context and data linker buttons, each labelled with a
 * CgdlPanel constant. The buttons get no listener here; their getters let listeners be attached
 * elsewhere.
 */
package views;

import gutils.FormPanel;
import gutils.GridBag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The welcome card: a heading, and a button to each of the other cards
 */
public class WelcomePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private final JButton contextButton = new JButton(CgdlPanel.CONTEXTLABEL);
	private final JButton linkButton = new JButton(CgdlPanel.DATALINKLABEL);

	public WelcomePanel() {
		super(new GridBagLayout());
		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.insets = new Insets(10,0,0,10);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints[] myGrid = GridBag.GetGrid(1, 3, cmnConstraints);
		int gridIndex = 0;

		JLabel welcomeHeading = new JLabel(CgdlPanel.WELCOMELABEL);
		FormPanel.fixHeadingLabel(welcomeHeading);
		myGrid[gridIndex].ipady = 100;
		add(welcomeHeading, myGrid[gridIndex++]);
		add(contextButton, myGrid[gridIndex++]);
		add(linkButton, myGrid[gridIndex++]);
	}

	public JButton getContextButton() {
		return contextButton;
	}

	public JButton getLinkButton() {
		return linkButton;
	}
}
