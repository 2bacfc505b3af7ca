package gutils;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * A horizontal box of the given components
 */
public class HLinkBox extends Box {
	private static final long serialVersionUID = 1L;

	public HLinkBox(Component left, Component right) {
		this(new Component[] { left, right });
	}

	public HLinkBox(Component[] comps) {
		this(comps, 5);
	}

	/**
	 * @param space pixels put between the components
	 */
	public HLinkBox(Component[] comps, int space) {
		super(BoxLayout.X_AXIS);
		for (int i = 0; i < comps.length; i++) {
			if (i > 0)
				add(Box.createHorizontalStrut(space));
			add(comps[i]);
		}
	}
}
