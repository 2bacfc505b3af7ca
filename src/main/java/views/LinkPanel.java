/*
 * Shows the Data Linker card: the name of the product's context, the list of its data files, and
 * buttons to choose the context, add files and write the zip. It follows two sources. As a
 * listener of the product, finalChanged refreshes the label and the list. As an Observer of the
 * context list, update copies the selected context's increment into the product and passes its map
 * on through the container.
 */
package views;

import gutils.FormPanel;
import gutils.GridBag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import models.ContextList;
import models.ContextModel;
import models.FinalProduct;
import mvc.FinalView;
import mvc.ProductChangedEvent;

/**
 * The Data Linker: packs the product's context with its data files into a product zip
 */
public class LinkPanel extends FinalView implements Observer {
	private static final long serialVersionUID = 1L;

	CgdlPanel myContainer;
	FinalProduct myProduct;

	final JLabel contextNameJLabel = new JLabel();
	final DefaultListModel dataFilesModel = new DefaultListModel();

	public LinkPanel(CgdlPanel container, FinalProduct product) {
		super(container);
		myContainer = container;
		myProduct = product;
		makePanel();
		// Shows the product's current state at once rather than waiting for the first change
		// event.
		updateComponents(product);
	}

	public void makePanel() {
		JPanel linkTab = new JPanel(new GridBagLayout());
		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets(10,0,0,10);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Ten cells, two per row: the heading (0-1), the context label and name (2-3), the choose
		// button with cell 5 left empty (4-5), the file list (6-7), and the two buttons (8-9).
		GridBagConstraints[] myGrid = GridBag.GetGrid(2, 5, cmnConstraints);
		int gridIndex = 0;

		JLabel linkHeading = new JLabel("DATA LINKER: choose the context of your product, add its data files, and make it.");
		FormPanel.fixHeadingLabel(linkHeading);
		myGrid[gridIndex].gridwidth = 2;
		myGrid[gridIndex].ipady = 100;
		linkTab.add(linkHeading, myGrid[gridIndex++]);
		gridIndex++;

		linkTab.add(new JLabel("Product Context"), myGrid[gridIndex++]);
		linkTab.add(contextNameJLabel, myGrid[gridIndex++]);
		linkTab.add(myContainer.getChooseContextButton(), myGrid[gridIndex++]);
		gridIndex++;

		linkTab.add(new JLabel("Data Files"), myGrid[gridIndex++]);
		linkTab.add(new JScrollPane(new JList(dataFilesModel)), myGrid[gridIndex++]);

		JButton addFilesBtn = new JButton("Add Data Files");
		addFilesBtn.addActionListener(new AddDataFiles());
		JButton makeBtn = new JButton("Make Product");
		makeBtn.addActionListener(new MakeProduct());
		linkTab.add(addFilesBtn, myGrid[gridIndex++]);
		linkTab.add(makeBtn, myGrid[gridIndex++]);

		mainPanel = linkTab;
	}

	public JComponent getPanel() {
		return mainPanel;
	}

	public void updateComponents(FinalProduct theProduct) {
		contextNameJLabel.setText(theProduct.getContext().getName());
		// Cleared and refilled with the paths, so removals and files replaced by loadZip also
		// show.
		dataFilesModel.clear();
		for (File file : theProduct.getDataFiles())
			dataFilesModel.addElement(file.getPath());
	}

	public void finalChanged(ProductChangedEvent theEvent) {
		updateComponents(theEvent.getModel());
	}

	/**
	 * The selected context of the list becomes the product's one,
	 * its increment first, so that the name follows its map
	 */
	public void update(Observable o, Object arg) {
		// arg is taken to be the ContextList itself, which its notifications send.
		// getSelectedContext returns a copy, or an empty context when nothing is selected.
		ContextModel selected = ((ContextList) arg).getSelectedContext();
		// setMap rebuilds the name from the current increment, so a selected context with
		// increment 1 gives a name ending in _001 rather than _000.
		myProduct.getContext().setIncrement(selected.getIncrement());
		myContainer.notifyProductChanged(selected.getMap());
	}

	public class AddDataFiles implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			JFileChooser filesChooser = new JFileChooser();
			filesChooser.setMultiSelectionEnabled(true);
			if (filesChooser.showOpenDialog(mainPanel) != JFileChooser.APPROVE_OPTION)
				return;
			for (File file : filesChooser.getSelectedFiles())
				myProduct.getDataFiles().add(file);
			// The list was changed directly, so listeners learn of the new files only through this
			// call.
			myProduct.fireModelChanged();
		}
	}

	public class MakeProduct implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			JFileChooser dirChooser = new JFileChooser();
			dirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// An optional JVM system property, set with -Duser.archiveDir=..., opens the chooser
			// on that folder.
			String archiveDirName = System.getProperty("user.archiveDir");
			if (archiveDirName != null)
				dirChooser.setCurrentDirectory(new File(archiveDirName));
			if (dirChooser.showSaveDialog(mainPanel) != JFileChooser.APPROVE_OPTION)
				return;
			try {
				File zip = myProduct.writeZip(dirChooser.getSelectedFile());
				JOptionPane.showMessageDialog(mainPanel, "Product written in\n" + zip.getPath());
			} catch (Exception ex) {
				ex.printStackTrace();
				JOptionPane.showMessageDialog(mainPanel, "Product not written\n" + ex);
			}
		}
	}
}
