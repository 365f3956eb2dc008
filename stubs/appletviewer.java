/* Stand-in for the applet's host (a browser or an applet viewer), which no registry serves here.
 * It shows condenser in a Frame at the size an applet tag would give (width height, 400 x 400
 * without them), calls init() and start(), and on closing stop(), destroy() and dispose(). */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class appletviewer {
	public static void main(String[] args) {
		int width=400,height=400;
		if(args.length>=2) {
			width=Integer.parseInt(args[0]);
			height=Integer.parseInt(args[1]);
		}
		Frame frame=new Frame("condenser");
		Applet applet=new condenser();
		applet.setPreferredSize(new Dimension(width, height));
		frame.add(applet);
		frame.pack();
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
		});
		frame.setVisible(true);
	}
}
