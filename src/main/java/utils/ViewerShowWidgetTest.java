/*
 * Manual check of Viewer.ShowWidget, which adds one button to the viewer's shared panel.
 */
package utils;

import javax.swing.JButton;

public class ViewerShowWidgetTest {
	public static void main(String[] args) {
		JButton mybtn=new JButton("nanana");
		Viewer.ShowWidget(mybtn);
	}
}
