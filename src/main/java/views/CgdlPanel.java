/*
 * Builds and drives the main window: its center is a card stack of welcome, context-editor and
 * link views, and menus and buttons switch between them. It owns the context model, the product
 * built on it and the list of saved contexts. The context and link views observe that list, and
 * the link view also listens on the product. The views call back into saveContext, loadProduct and
 * notifyProductChanged. Construct the object first and then call makeIhm, because the cards it
 * adds are the panels made in the constructor.
 */
package views;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import models.ContextKeysMap;
import models.ContextList;
import models.ContextModel;
import models.FinalProduct;

public class CgdlPanel {

	/**
	 * Saved contexts; isAvailable(name) is true when no saved context uses that name, which is how
	 * saveContext detects a clash.
	 */
	ContextList myContextList=new ContextList();
	
	int chooserRes;

	/**
	 * The context that the context card is bound to each time ShowContextPanel runs; it must be
	 * declared before myProduct, since field initializers run in order.
	 */
	ContextModel myContext = new ContextModel();
	FinalProduct myProduct=new FinalProduct(myContext);

	JFrame MainFrame=new JFrame();
	JPanel MainPanel=  new JPanel(new BorderLayout());
	/**
	 * Cards are keyed by the label constants below; an addCard label and the matching show(...)
	 * call must use the same string.
	 */
	JPanel CardsPanel=  new JPanel(new CardLayout());
	
	ContextPanel myContextPanel;
	LinkPanel myLinkPanel;
	
	private ContextListPanel contextListPanel;


	//---------- String Labels-------
	final static String CONTEXTLABEL = "ContextModel Editor";
	/**
	 * These strings are CardLayout keys, not only text, so changing one changes which card
	 * show(...) finds.
	 */
	final static String DATALINKLABEL = "Data Linker";
	final static String WELCOMELABEL = "Welcome to ChemCam Lab Tool";

	
	
	/**
	 * Default constructor 
	 */
	public CgdlPanel(){
		// The placeholder name is set before any view is built on this context.
		myContext.setName("no-name");
		myLinkPanel=new LinkPanel(this,myProduct);
		// creates panels while only myContext and myProduct exists before
		myContextPanel=new ContextPanel(this);
		// The observers are attached only after this load, so the load itself does not reach the
		// context and link views through that link.
		myContextList.load();

		myContextList.addObserver(myContextPanel);
		myContextList.addObserver(myLinkPanel);
		
		//myProduct is made before
		myProduct.addListener(myLinkPanel);
	}


	/**
	 * Builds the menu bar and the three cards, then shows the frame at 850x650; nothing is visible
	 * until this runs.
	 */
	public void makeIhm(){
		//setting the menubar
		JMenuBar menuBar = new JMenuBar();
        // The menu object
        JMenu fileMenu = new JMenu("File");
        // the menu items followed by their listeners
        JMenuItem fileQuitItem = new JMenuItem("Quit");
        	// Quit ends the whole JVM, not just this frame.
        	fileQuitItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
				}
            	});
        	// Adding into menu
            fileMenu.add(fileQuitItem);
            // Adding in menubar
            menuBar.add(fileMenu);
            
        // the context menu
        JMenu contextMenu = new JMenu("ContextModel");
        	// New reopens the context card on the start tab; Open and Import only show a
        	// not-implemented dialog.
        	JMenuItem contextNewItem = new JMenuItem("New");
        	JMenuItem contextOpenItem = new JMenuItem("Open");
        	JMenuItem contextImportItem = new JMenuItem("Import");
        contextNewItem.addActionListener(new ShowContextPanel());
        contextOpenItem.addActionListener(new NotImplementedYet());
        contextImportItem.addActionListener(new NotImplementedYet());
        contextMenu.add(contextNewItem);
        contextMenu.add(contextOpenItem);
        contextMenu.add(contextImportItem);
        
        JMenu toolsMenu = new JMenu("Tools");
        	JMenuItem toolsPreferences = new JMenuItem("Preferences");
        toolsPreferences.addActionListener(new NotImplementedYet());
        toolsMenu.add(toolsPreferences);
        
        // The test reaches these items by position (Welcome 0, ContextModel 1, Link 2), so
        // reordering them breaks it.
        JMenu panelsMenu = new JMenu("Panels");
        	JMenuItem panelsWelcome = new JMenuItem("Welcome");
        	JMenuItem panelsContext = new JMenuItem("ContextModel");
        	JMenuItem panelsLink = new JMenuItem("Link");
        panelsWelcome.addActionListener(new ShowWelcomePanel());
        panelsContext.addActionListener(new ShowContextPanel());
        panelsLink.addActionListener(new ShowLinkPanel());
        panelsMenu.add(panelsWelcome);
        panelsMenu.add(panelsContext);
        panelsMenu.add(panelsLink);
        
        menuBar.add(panelsMenu);
        
        MainFrame.setJMenuBar(menuBar);
        
        // Adding views to cards of the croupier cards layout like a bank
        addCard(getWelcomePanel(), CgdlPanel.WELCOMELABEL);
        // The welcome card, added just above, is the first child and so the one CardLayout shows
        // when the frame opens; the context and link cards follow.
        addCard(myContextPanel.getPanel(),CgdlPanel.CONTEXTLABEL);
        addCard(myLinkPanel.getPanel(),CgdlPanel.DATALINKLABEL);
        
        // adding the card to main panel in the middle
        MainPanel.add(CardsPanel, BorderLayout.CENTER);
        
        // setting the mainPanel to the frame
        MainFrame.setContentPane(MainPanel);
        // the close operation
        MainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // the size
        MainFrame.setSize(850, 650);
        // display the frame
        MainFrame.setVisible(true);
		
	}

	
	
	/**
	 * Every card is wrapped in a JScrollPane, so the children of CardsPanel are scroll panes; code
	 * looking for a view must read the viewport's view.
	 */
	public void addCard(JComponent aPanel, String aLabel) {
        CardsPanel.add(new JScrollPane(aPanel), aLabel);
	}

	/**
	 * To provide a Welcome Panel to the cardslayout
	 * @return
	 */
	public JPanel getWelcomePanel() {
		// A new WelcomePanel is made on each call; its two buttons lead to the context card (with
		// the same reset as the menu) and to the link card.
		WelcomePanel wPanel=new WelcomePanel();
		wPanel.getContextButton().addActionListener(new ShowContextPanel());
		wPanel.getLinkButton().addActionListener(new ShowLinkPanel());
		return wPanel;
	}

	
	
	//-------------------------------------------------------------------------
	//---------------- To be called from ContextPanel & LinkPanel-------------- 
	//------------------------------------------------------------------------

	
	
	public boolean saveContext(ContextModel theContext){
		// A taken name asks whether to overwrite. Yes, or closing the dialog, keeps the name; only
		// No picks another. The do-while calls nextName at least once after resetIncrement and
		// stops at the first free name. The method then always adds the context and returns true.
		if(!myContextList.isAvailable(theContext.getName())){
			int choice=JOptionPane.showConfirmDialog(null,"Context Changed\n" +
					"Do you want to Overwrite ?", theContext.getName(),JOptionPane.YES_NO_OPTION);
			if(JOptionPane.NO_OPTION==choice){
				theContext.resetIncrement();
				do theContext.nextName(); while(!myContextList.isAvailable(theContext.getName()));
			}// if non overwrite
		}// if
		
		// Reached in all three cases: the name was free, the overwrite was accepted, or a new name
		// was picked.
		myContextList.addContext(theContext);
		return true;
	}
	
	/**
	 * Activated By LoadProduct
	 * @param file 
	 */
	public void loadProduct(File file){
		   // Any exception from loadZip is printed and the method returns before saveContext, so a
		   // failed load leaves the context list as it was; testLoadWrongFile relies on this.
		   try{
			   myProduct.loadZip(file);
		  		}catch(Exception ex){
		  			ex.printStackTrace();
		  			return;
        		}
		   // On success the product's context goes through the same name check, so it may ask to
		   // overwrite.
		   saveContext(myProduct.getContext());

	}
	
	/**
	 * Called by views when the key map changes; it only hands the map to the product.
	 */
	public void notifyProductChanged(ContextKeysMap myMap){
		myProduct.setContextMap(myMap);
	}
	

	

	//-------------------------------------------------------------------------
	//---------------- To be called from Views-------------- 
	//------------------------------------------------------------------------
	
	/** To provide a comboBox with the names of the ContextList
	 * @return
	 */
	public JComboBox getContextListCombo() {
		// A new combo built from the names at call time; it is not attached to the list, so later
		// additions or deletions do not show in it.
		return new JComboBox(myContextList.getNamesList());
	}
	
	/** to provide a frame listing contexts and proposing to 
	 * delete or choose one
	 * @return
	 */

	public JFrame getContextListPanel() {
		// Made once and then reused. Ok, Close and the window's close button dispose the frame,
		// but the reference is kept, and a disposed JFrame can be shown again.
		if (contextListPanel == null) {
			contextListPanel = new ContextListPanel(myContextList);
		}
		return contextListPanel;
		
	}
	
	/**
	 * Each call makes a separate button; every one opens the same list frame.
	 */
	public JButton getChooseContextButton(){
		JButton chooseCtxBtn= new JButton("Choose Old Context From List");
		chooseCtxBtn.setToolTipText("Open your list manager to choose or delete contexts");
		chooseCtxBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				getContextListPanel().show();
				
			}
		});
		return chooseCtxBtn;
	}
	
	//-------------------------------------------------------------------------
	//---------------- To be called from Listeners in Menus-------------- 
	//------------------------------------------------------------------------

	public class LoadProduct implements ActionListener {

		/**
		 * Remembers the chosen directory in the user.archiveDir system property for the life of
		 * the JVM, so the next chooser opens there.
		 */
		public void actionPerformed(ActionEvent e) {
			JFileChooser productChooser=new JFileChooser();
        	String archiveDirName = System.getProperty("user.archiveDir");
        	
            if(archiveDirName !=null){
            	productChooser.setCurrentDirectory(new File(archiveDirName));
            }
            
			int chooserRes = productChooser.showOpenDialog(MainPanel);
		
			// Only Cancel returns early; any other result goes on to loadProduct.
			if (chooserRes == JFileChooser.CANCEL_OPTION) 
				return;
			       else {
			    	   try {
						// If the canonical path fails, the error is printed and the load still
						// goes ahead.
						System.setProperty("user.archiveDir", productChooser.getCurrentDirectory().getCanonicalPath());
					} catch (IOException e1) {
						e1.printStackTrace();
					}
			}

			loadProduct(productChooser.getSelectedFile());
		}
	}
	
	public class ShowWelcomePanel implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			showWelcomPanel();
		}
	}

	public class ShowContextPanel implements ActionListener {
	    
		public void actionPerformed(ActionEvent e) {
			// Every showing rebinds the panel to the controller's myContext, resets its tabs and
			// selects the start tab, whether it comes from the menu or the welcome button.
			myContextPanel.setContextModel(myContext);
			myContextPanel.resetAllTabs();
			myContextPanel.setStartTab();
			((CardLayout)CardsPanel.getLayout()).show(CardsPanel,CgdlPanel.CONTEXTLABEL);
		}
	}

	public class ShowLinkPanel implements ActionListener {
	    
		public void actionPerformed(ActionEvent e) {
			((CardLayout)CardsPanel.getLayout()).show(CardsPanel,CgdlPanel.DATALINKLABEL);
		}
	}

	
	/**
	 * Does the same as the button from getChooseContextButton: opens the shared list frame.
	 */
	public class ShowContextChooser implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			getContextListPanel().show();
		}
	}
	
	public class SetContextValid implements ActionListener {

		public void actionPerformed(ActionEvent e) {
		}
	}
	
	public class SetMakeValid implements ActionListener {

		public void actionPerformed(ActionEvent e) {
		}
	}

	public class SetLinkValid implements ActionListener {

		public void actionPerformed(ActionEvent e) {
		}
	}

	public class NotImplementedYet implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Modal message centered on the main frame.
			JOptionPane.showMessageDialog(MainFrame, "Not Implemented Yet");
		}
	}
	
	/**
	 * To show in cardslayout
	 */
	
	public void showWelcomPanel(){
		((CardLayout)CardsPanel.getLayout()).show(CardsPanel,CgdlPanel.WELCOMELABEL);
	}
	
	
}
