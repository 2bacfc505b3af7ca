/*
 * Static test harness with one 300x300 frame, shown as soon as the class loads. ShowWidget adds
 * components to a shared panel, while ShowPanel replaces the frame's whole content pane.
 */
package utils;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Viewer {

	static JFrame MyFrame=new JFrame("test viewer");
	static JPanel MyPane=new JPanel();

	static {
		MyFrame.setContentPane(MyPane);
		MyFrame.setVisible(true);
		MyFrame.setSize(300, 300);
	}

	public static void ShowWidget(Component widget){
		MyPane.add(widget);
		MyPane.revalidate();
		MyFrame.repaint();
	}

	public static void ShowPanel(JComponent argPanel){
		MyFrame.setContentPane(argPanel);
		argPanel.revalidate();
		MyFrame.repaint();
	}

}
