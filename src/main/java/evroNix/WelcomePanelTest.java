/*
 * Manual check that shows a WelcomePanel in the shared test viewer frame.
 */
package evroNix;

import utils.Viewer;

import views.WelcomePanel;

public class WelcomePanelTest {

	public static void main(String[] args) {
		WelcomePanel myPanel=new WelcomePanel();
	    Viewer.ShowPanel(myPanel);

	}

}
