/*
 * Manual check of Viewer.ShowPanel: a panel with one button at its top replaces the viewer's
 * content.
 */
package utils;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ViewerShowPanelTest {
	
	public static void main(String[] args) {
		JPanel mypanel = new JPanel(new BorderLayout());
		JButton mybtn=new JButton("nanana");
		mypanel.add(mybtn,BorderLayout.NORTH);
		Viewer.ShowPanel(mypanel);
	}
	
}
