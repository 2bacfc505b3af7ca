/*
 * Builds and drives a tabbed editor for a context model, made of a START tab, six form tabs and an
 * END tab in one JTabbedPaneStated. Each form's component map is merged into one shared
 * ComponentMap. Focus and document listeners on that map mark the selected tab's state false on
 * any edit. Every tab change copies the component values into the held ContextModel and rebuilds
 * the END tab's completion summary, which enables saving only when no form tab is unchecked or
 * disabled. As an Observer of a ContextList, it loads the selected context, checks all forms and
 * jumps to the observation tab.
 */
package views;

import forms.DistanceFormTab;
import forms.EnvironmentFormTab;
import forms.FormTabNames;
import forms.HardwareFormTab;
import forms.MiscellaneousFormTab;
import forms.ObservationFormTab;
import forms.TargetFormTab;

import gutils.ComponentMap;
import gutils.FormObserver;
import gutils.FormPanel;
import gutils.GridBag;
import gutils.JTabbedPaneStated;
import gutils.TabStateType;
import gutils.VLinkBox;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import models.ContextKeysMap;
import models.ContextList;
import models.ContextModel;

public class ContextPanel implements Observer{
	private static final long serialVersionUID = 1L;
	/**
	 * Shared map of all form components; addForm merges each form's map in, so resets, value reads
	 * and the background listeners cover every form at once.
	 */
	ComponentMap myComponentMap;
	/**
	 * Copy of the model given to setContextModel; updateContextModel replaces its map on each tab
	 * change, and SaveContextDialog hands it to the container.
	 */
	ContextModel myContext;
	CgdlPanel myContainer;
	
	JTabbedPaneStated mainPanel = null;
	/**
	 * Set by updateTabsStateBox; true only when no summarised tab is UNCHECKED or DISABLED, and
	 * then used to enable the save button and name field.
	 */
	boolean allTabsState = true;
	int currTabIndex = 0;
	/**
	 * Names of the form tabs only, passed as a group to setStateAt so START and END keep their own
	 * state.
	 */
	String	formTabs[] =FormTabNames.stringValues();
	JPanel startTab=null, stopTab=null;
	
	JComboBox mySourceCombo;
	ArrayList<FormPanel> formsList = new ArrayList<FormPanel>();
			
	/**
	 * Vertical list of per-tab status labels shown on the END tab, emptied and refilled by
	 * updateTabsStateBox.
	 */
	final Box tabsStateBox =new Box(BoxLayout.Y_AXIS);
	final JButton saveContextButton = new JButton("Save Context");
	final JTextField contextNameJTfield = new JTextField (40);
	final JLabel contextNameJLabel = new JLabel();
	static Border RADIO_BORDER = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
	
	/**
	 * Returns a new button with no listener; both arguments are ignored.
	 */
	public JButton getCheckerButton (JPanel p, ComponentMap m){
		JButton checkButton = new JButton("button");
		return checkButton;
	}

	public ContextPanel() {
		this(new CgdlPanel(), new ContextModel());
	}

	public ContextPanel(CgdlPanel container) {
		this(container, new ContextModel());
	}

	/**
	 * The component map must exist before setContextModel runs, because that call loads the
	 * model's values into it and then writes the model's name into the labels and the container's
	 * frame title.
	 */
	public ContextPanel(CgdlPanel container, ContextModel m) {
		myContainer = container;
		this.myComponentMap = new ComponentMap<String, JComponent>();
		
		setContextModel(m);
	}
	
	
	public void setContextModel (ContextModel m){
		// The panel keeps its own ContextModel built from m, so the caller's object is not the one
		// whose map later gets replaced; the component values are still loaded from m's map.
		myContext = new ContextModel(m);
		myComponentMap.setValueMap(m.getMap());
		updateComponents();
	}
	
	public void addForm (String label, FormPanel panel){
		// getPanel builds the tab panel on first use, so a form can be added even before makePanel
		// was called directly.
		JTabbedPaneStated tabPanel = (JTabbedPaneStated) getPanel();
		tabPanel.addForm(label, panel);
		myComponentMap.putAll(panel.getMap());
		formsList.add(panel);
	}
	
	public void checkAllForms () {
		for (FormPanel fo: formsList)
			fo.checkForm();
	}
	
	public void resetAllForms () {
		myComponentMap.resetValues();
	}
	
	/**
	 * Builds the tabs lazily; later calls return the same instance.
	 */
	public JComponent getPanel() {
		if (mainPanel==null) 
			makePanel();
		return mainPanel;
	}

	/**
	 * Tab order is START, the six forms in FormTabNames order, then END; START and END use the
	 * ELSE state, so updateTabsStateBox leaves them out of the summary. The listeners are added
	 * after all forms, so they cover every component now in the shared map.
	 */
	public void makePanel() {
		mainPanel = new JTabbedPaneStated();
		startTab=getStartTab();
		stopTab=getStopTab();
		mainPanel.add("START", startTab,TabStateType.ELSE);
		addForm(FormTabNames.OBSERVATION.toString(), getObsTab());
		addForm(FormTabNames.TARGET.toString(), getTargetTab());
		addForm(FormTabNames.ENVIRONMENT.toString(), getEnvTab());
		addForm(FormTabNames.HARDWARE.toString(), getHardwareTab());
		addForm(FormTabNames.DISTANCE.toString(), getDistTab());
		addForm(FormTabNames.MISCELLANEOUS.toString(), getMiscTab());
		mainPanel.add("END", stopTab, TabStateType.ELSE);

		//Background listener:set state changed after any input focus
		myComponentMap.addFocusListener(new FocusListener(){
			public void focusGained(FocusEvent e) {
				mainPanel.setSelectedState(false);
			}
			public void focusLost(FocusEvent e) {} 
		});

		//Background listener:set state changed after any typed character
		myComponentMap.addDocumentListener(new DocumentListener(){
			void setFalseState () {
				mainPanel.setSelectedState(false);
			}
			public void changedUpdate(DocumentEvent e) {setFalseState();}
			public void insertUpdate(DocumentEvent e) {setFalseState();}
			public void removeUpdate(DocumentEvent e) {setFalseState();}
		});
		// From here on, each tab switch copies the form values into the model and refreshes the
		// END summary.
		mainPanel.addChangeListener(new TabsListener());
		setStartTab();
		updateComponents();
	}

	/**
	 *  setup Tabs states
	 */
	public void enableForms () {
		mainPanel.setStateAt(formTabs, TabStateType.UNCHECKED);
	}
	public void disableForms () {
		mainPanel.setStateAt(formTabs, TabStateType.DISABLED);
	}
	
	public void fixHeadingLabel(JLabel l) {
		l.setForeground(Color.BLUE);
		l.setFont(new Font("sans", Font.BOLD, 14));
	}
	
	/**
	 * Built once and cached; the grid from GridBag.GetGrid(1, 7, ...) supplies seven cells, used
	 * in order for the seven components below.
	 */
	public JPanel getStartTab() {
		if (startTab!=null)
			return startTab;
		startTab=new JPanel(new GridBagLayout());
		GridBagConstraints cmnConstraints = new GridBagConstraints();
		cmnConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		cmnConstraints.insets = new Insets (10,0,0,10);
		cmnConstraints.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints  myGrid [] = GridBag.GetGrid(1, 7,cmnConstraints);
		int gridIndex=0;
		
		JLabel startHeading = new JLabel("START: Your context control panel.");
		fixHeadingLabel (startHeading);
		startTab.add(startHeading, myGrid[gridIndex++]);

		JButton newBtn= new JButton("Create New Context");
		newBtn.setToolTipText("Clear all fields for all tabs, and begin editing a context");
		newBtn.addActionListener(new LoadNewContext ());
		startTab.add(newBtn, myGrid[gridIndex++]);

		JButton fromZipBtn= new JButton("Extract Old Context From Zip");
		fromZipBtn.setToolTipText("Get a context from and existing zip archive, and add it to our list");
		// Besides the container's LoadProduct, a second listener selects the observation tab.
		fromZipBtn.addActionListener(myContainer.new LoadProduct());
		fromZipBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				setObsTab();
			}});
		startTab.add(fromZipBtn, myGrid[gridIndex++]);
		
		startTab.add(myContainer.getChooseContextButton(), myGrid[gridIndex++]);
		startTab.add(getBackHomeButton(), myGrid[gridIndex++]);
		
		startTab.add(new JLabel ("Temporary Context Name: "), myGrid[gridIndex++]);
		startTab.add(contextNameJLabel, myGrid[gridIndex++]);
		return startTab;
	}
	


	public FormPanel getObsTab (){
		// Each form receives the tab panel as its FormObserver.
		return new ObservationFormTab((FormObserver)getPanel());
	}
	public FormPanel getTargetTab (){
		return new TargetFormTab((FormObserver)getPanel());
	}
	public FormPanel getEnvTab (){
		return new EnvironmentFormTab((FormObserver)getPanel());
	}
	public FormPanel getHardwareTab (){
		return new HardwareFormTab((FormObserver)getPanel());
	}
	public FormPanel getMiscTab (){
		return new MiscellaneousFormTab((FormObserver)getPanel());
	}
	public FormPanel getDistTab (){
		return new DistanceFormTab((FormObserver)getPanel());
	}

	
	/**
	 * Built once and cached; cells are taken from the grid of GridBag.GetGrid(2, 5, ...), with the
	 * heading given a width of two and extra height.
	 */
	public JPanel getStopTab (){
		if (stopTab!=null)
			return stopTab;
		stopTab = new JPanel(new GridBagLayout());
		GridBagConstraints commonConst = new GridBagConstraints();
		commonConst.anchor = GridBagConstraints.FIRST_LINE_START;
		commonConst.insets = new Insets (10,0,0,10);
		commonConst.fill = GridBagConstraints.HORIZONTAL;
		GridBagConstraints  cTable [] = GridBag.GetGrid(2, 5,commonConst);
		int gridIndex=0;
		
		JLabel stopHeading = new JLabel("STOP: all tabs completed enables you to save current context.");
		fixHeadingLabel (stopHeading);
		cTable[gridIndex].gridwidth=2;
		cTable[gridIndex].ipady=100;
		stopTab.add(stopHeading, cTable[gridIndex++]);

		// Moves gridIndex from 1 to 2, skipping one cell; the name label takes cell 2, the field
		// cell 4, the save button 5, the status box 6 and the button box 7.
		gridIndex++;
		JLabel finalNameLabel = new JLabel("Final Context Name");
		saveContextButton.addActionListener(new SaveContextDialog ());
		// The final name is only displayed here; updateComponents fills it from the model's name.
		contextNameJTfield.setEditable(false);
		stopTab.add(finalNameLabel, cTable[gridIndex++]);
		gridIndex++;
		stopTab.add(contextNameJTfield, cTable[gridIndex++]);
		stopTab.add(saveContextButton, cTable[gridIndex++]);
				
		cTable[gridIndex].anchor = GridBagConstraints.LAST_LINE_END;
		stopTab.add(tabsStateBox, cTable[gridIndex++]);
		
		cTable[gridIndex].anchor = GridBagConstraints.LAST_LINE_END;
		// Bottom-right pair of buttons: force all tabs checked, or go back to the home page.
		stopTab.add(new VLinkBox(getCheckAllButton(),getBackHomeButton()), cTable[gridIndex++]);
		return stopTab;
	}
	
	/**
	 * Executed both when Updating Start/Stop tabs
	 */
	public void updateComponents() {
		// The START label, the END name field and the container's frame title all show the current
		// model's name.
		contextNameJTfield.setText(myContext.getName());
		contextNameJLabel.setText(myContext.getName());
		myContainer.MainFrame.setTitle(myContext.getName());
	}


	public void updateStopTab() {
		// The status list is rebuilt first so that allTabsState is current before it gates the
		// save button and name field.
		updateTabsStateBox();
		saveContextButton.setEnabled(allTabsState);
		contextNameJTfield.setEnabled(allTabsState);
		updateComponents();
	}


	
	/**
	 * Executed only when Updating Stop tab
	 */
	public void updateTabsStateBox() {
		String title, message;
		TabStateType state;
		// Reset before the scan. Example: five CHECKED forms and one UNCHECKED give five green
		// "completed" lines, one red "is missing" line and allTabsState false; START and END
		// (ELSE) are skipped with no label.
		allTabsState=true;
		// Old labels are removed so repeated refreshes do not stack them.
		tabsStateBox.removeAll();
		for (int i=0;i<mainPanel.getTabCount();i++){
			title =mainPanel.getTitleAt(i);
			state = mainPanel.getStateAt(i);
			JLabel myTabResumeLabel = new JLabel ();
			if (TabStateType.CHECKED==state){
				message=title +" is completed";
				myTabResumeLabel.setForeground(Color.GREEN);
				allTabsState &= true;
			} else if (TabStateType.UNCHECKED==state || TabStateType.DISABLED==state){
				message=title +" is missing";
				myTabResumeLabel.setForeground(Color.RED);
				allTabsState &= false;
			} else 
				continue;
			myTabResumeLabel.setText(message);
			tabsStateBox.add(myTabResumeLabel);
        }
	}
	/**
	 * these 2 Methods/Observers update currently used ContextModel
	 */
	public void updateContextModel(){
		// copy into a fresh map so the model does not share the component values map
		ContextKeysMap myMap = new ContextKeysMap ();
		// Takes every form value from the shared component map as it is at the moment of the call.
		myMap.putAll(myComponentMap.getValueMap());
		myContext.setMap(myMap);
	}
	
	
	/**
	 * Registered on the tab panel in makePanel, so every selection change saves form values into
	 * the model before the END summary is rebuilt.
	 */
	public class TabsListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			updateContextModel();
			updateStopTab();
		}
	}
	
	public class LoadNewContext implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Clears every form value, sets all tab states false and refreshes END, then opens the
			// observation tab.
			myComponentMap.resetValues();
			resetAllTabs();
			setObsTab();
		}
	}
	 
	public class SaveContextDialog implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Passes the panel's own model, filled at the last tab change, to the container, then
			// resets tab states and shows the welcome panel.
			myContainer.saveContext(myContext);
			ContextPanel.this.resetAllTabs();
			myContainer.showWelcomPanel();
		}
	}

	public void resetAllTabs (){
		mainPanel.setAllStates(false);
		updateStopTab ();
	}


	public void setStartTab() {
		// Selects START and gives it a tooltip; makePanel calls this last so the editor opens on
		// START.
		currTabIndex= mainPanel.indexOfComponent(startTab);
		mainPanel.setToolTipTextAt(currTabIndex, "Create or Select a Context");
		mainPanel.setSelectedIndex(currTabIndex);
	}
	public void setObsTab() {
		JTabbedPaneStated panel = ((JTabbedPaneStated)getPanel());
		// Finds the tab by its title, so it relies on addForm having used
		// FormTabNames.OBSERVATION.toString() as the label.
		panel.setSelectedIndex(panel.indexOfTab(FormTabNames.OBSERVATION.toString()));
	}

	
	public JButton getCheckAllButton (){
		// Runs checkAllForms, which calls each form's own checkForm.
		JButton btn = new JButton("Force Tabs to Green");
		btn.addActionListener(new ActionListener (){
			public void actionPerformed(ActionEvent e) {
				checkAllForms();
			}});
		return btn;
	}

	public JButton getBackHomeButton (){
		JButton backHomeButton = new JButton("Back Home Page");
		// Each call builds a new button, so START and END each get their own instance.
		backHomeButton.addActionListener(myContainer.new ShowWelcomePanel());
		return backHomeButton;
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// arg must be a ContextList, or the cast throws ClassCastException; its selected context
		// is copied in, all forms are checked and the observation tab is shown.
		setContextModel (((ContextList)arg).getSelectedContext ());
		checkAllForms();
		setObsTab ();
	}	
	
}
