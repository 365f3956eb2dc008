/*
 * An applet that holds a circuit2 canvas in its centre and starts and stops its animation along
 * with the applet.
 */
import java.applet.Applet;
import java.awt.BorderLayout;

public class condenser extends Applet{
	circuit2 circuit;
	int width,height;
	public void init() {
		circuit=new circuit2();
		width=getSize().width;
		height=getSize().height;
		this.setLayout(new BorderLayout());
		add("Center",circuit);
		// The count is rounded down to a multiple of four cells that fit inside the margins.
		circuit.cellsX=(width-circuit.x0*2)/(circuit.cell*4)*4;
		circuit.cellsY=(height-circuit.y0*2)/(circuit.cell*4)*4;
	}
	public void start() {
		circuit.start();
	}
	public void stop() {
		circuit.stop();
	}
}
