package gutils;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * A vertical box of the given components
 */
public class VLinkBox extends Box {
	private static final long serialVersionUID = 1L;

	public VLinkBox(Component top, Component bottom) {
		this(new Component[] { top, bottom });
	}

	public VLinkBox(Component[] comps) {
		this(comps, 5);
	}

	/**
	 * @param space pixels put between the components
	 */
	public VLinkBox(Component[] comps, int space) {
		super(BoxLayout.Y_AXIS);
		for (int i = 0; i < comps.length; i++) {
			if (i > 0)
				add(Box.createVerticalStrut(space));
			add(comps[i]);
		}
	}
}
