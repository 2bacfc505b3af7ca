/*
 * Entry point: builds a CgdlPanel and calls its makeIhm.
 */
package evroNix;

import views.CgdlPanel;

public class Main {

	public static void main(String[] args) {
		new CgdlPanel().makeIhm();
	}

}
