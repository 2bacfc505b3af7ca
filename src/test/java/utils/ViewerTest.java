/*
 * Runs three demo programs' main methods in turn and checks what each leaves in Viewer's shared
 * static MyPane and MyFrame, then disposes the frame.
 */
package utils;

import javax.swing.JButton;
import javax.swing.JPanel;

import junit.framework.TestCase;
import views.WelcomePanel;

public class ViewerTest extends TestCase {

	public void testShowPrograms() {
		ViewerShowWidgetTest.main(null);
		assertTrue(Viewer.MyPane.getComponent(0) instanceof JButton);
		evroNix.WelcomePanelTest.main(null);
		assertTrue(Viewer.MyFrame.getContentPane() instanceof WelcomePanel);
		ViewerShowPanelTest.main(null);
		assertTrue(((JPanel) Viewer.MyFrame.getContentPane()).getComponent(0) instanceof JButton);
		Viewer.MyFrame.dispose();
	}
}
