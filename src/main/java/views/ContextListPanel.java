package views;

import gutils.VLinkBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import models.ContextList;
import models.ContextModel;

/**
 * A frame for choosing or deleting a context of the ContextList,
 * observing the list to update its combo
 */
public class ContextListPanel extends JFrame implements
		ActionListener, Observer {

	/**
	 * the model (the table of Contexts)
	 */
	public ContextList ourContextList = null;

	//Left is a JComboBox with list of context names
	//Right is buttons to set or delete the selected Context
	public JComboBox theJCombo = null;

	private JButton deleteCtxBtn ;
	private JButton setCtxBtn ;
	
	public ContextListPanel(ContextList theCL) {
		theJCombo = new JComboBox();
		theCL.addObserver(this);
		
		ourContextList = theCL;
		
		setWindow();
		
		updateComponents(theCL);
	}
	
	public void setWindow()	{
		
		setCtxBtn = new JButton("Choose");
		setCtxBtn.setActionCommand("set");
		deleteCtxBtn = new JButton("Delete");
		deleteCtxBtn.setActionCommand("delete");
		
		JButton okBtn = new JButton("Ok");
		okBtn.setActionCommand("ok");
		JButton cancelBtn = new JButton("Close");
		cancelBtn.setActionCommand("cancel");
		
		setCtxBtn.addActionListener(this);

		deleteCtxBtn.addActionListener(this);
		
		
		okBtn.addActionListener(this);
		cancelBtn.addActionListener(this);
		
		JPanel pane=new JPanel();
//add buttons right and left
		pane.add(theJCombo, BorderLayout.BEFORE_LINE_BEGINS);
		
		//-------------------the three boutons right
		pane.add(
				new VLinkBox(
						new JComponent[]{
								setCtxBtn, deleteCtxBtn,
								(JComponent)Box.createVerticalGlue(),
								cancelBtn
								}
							)
						, BorderLayout.AFTER_LINE_ENDS);
		setContentPane(pane);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(600, 250);
	}

	/**
	 * Method that collects listening of events
	 * and handles them by implementing methods to
	 * manipulate the contextTable list
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {

		String selectedItem = (String) theJCombo
				.getSelectedItem();

		if (e.getActionCommand().equals("set"))
			ourContextList.setSelected(selectedItem);		

		if (e.getActionCommand().equals("delete"))
			ourContextList.deleteContext(selectedItem);

		// when to leave this windows
		if (e.getActionCommand().equals("ok")
				|| e.getActionCommand().equals("cancel")) {
			this.setVisible(false);
			this.dispose();
		}
	}

	/**
	 * For Observator pattern to observe the context list
	 * 
	 * @param observable
	 * @param value
	 */
	public void update(Observable observable, Object value) {
		updateComponents((ContextList) value);
	}

	public void updateComponents(ContextList argContext) {
				ourContextList = argContext;
		
		theJCombo.setModel(new javax.swing.DefaultComboBoxModel(argContext
				.getNamesList()));
		if (argContext.getNamesList().length == 0) {
			deleteCtxBtn.setEnabled(false);
			setCtxBtn.setEnabled(false);
			theJCombo.setModel(new javax.swing.DefaultComboBoxModel(
					new String[] { new ContextModel().getName() }));
			theJCombo.setEnabled(false);
		}
		else {
			deleteCtxBtn.setEnabled(true);
			setCtxBtn.setEnabled(true);
			theJCombo.setEnabled(true);
			theJCombo.setSelectedItem(argContext.getSelected());
		}
	}

}
