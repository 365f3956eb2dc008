/*
 * Animates a closed loop of square cells with a two-plate element on the top side and a round
 * source on the bottom. A background thread advances an angle, adds a cosine step to charge and
 * accum, and shifts the highlighted cell phase whenever accum reaches ±10, then repaints. Paint
 * draws into an off-screen image made on first paint and copies it to the screen, so cellsX and
 * cellsY must be set first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class circuit2 extends Canvas implements Runnable {
	/* Анимация заряда
	 * */
	Thread anim;
	int angle;
	int x0=40,y0=40,cell=4;
	int cellsX, cellsY;
	int accum, charge;
	int step,dir,phase;
	//Double buffering elements
	Image offScreen;
	Graphics offGraphics;
	public void paint(Graphics g) {
		setBackground(Color.black);
		if(offScreen==null) {
			offScreen=createImage(this.getSize().width, this.getSize().height);
			offGraphics=offScreen.getGraphics();
		}

		drawLineH(x0, y0, cellsX, cell);
		drawLineV(x0+cellsX*cell,y0,cellsY,cell);
		// The bottom row and left column run backward with a negative cell step, and Math.abs
		// keeps each square's size positive.
		drawLineH(x0+cell*(cellsX-1), y0+cell*(cellsY-1), cellsX, -cell);
		drawLineV(x0, y0+cell*(cellsY-1), cellsY, -cell);
		drawCondenser(x0+cellsX/2*cell, y0+cell/2, charge);
		drawSupply(x0+cellsX/2*cell, y0+cell*(cellsY-1)+cell/2);
		g.drawImage(offScreen, 0,0,this);
	}
	public void drawLineH(int x, int y, int num, int cell) {
		for(int i=0; i<num;i++) {
			// Every fourth cell, offset by phase, is cyan, so changing phase makes the dots appear
			// to move along the loop.
			if(i%4==phase)
				offGraphics.setColor(Color.cyan );
			else
				offGraphics.setColor(Color.blue);
			offGraphics.fillRect(x+cell*i, y, Math.abs(cell), Math.abs(cell));
		}
	}
	public void drawLineV(int x, int y, int num, int cell) {
		for(int i=0; i<num;i++) {
			if(i%4==phase)
				offGraphics.setColor(Color.cyan );
			else
				offGraphics.setColor(Color.blue);
			offGraphics.fillRect(x, y+cell*i, Math.abs(cell), Math.abs(cell));
		}
	}
	public void drawCondenser(int x0,int y0, int charge) {
		int x,y;
		x=x0-15;y=y0-25;
		offGraphics.setColor(Color.black);
		offGraphics.fillRect(x, y, 30, 50);
		offGraphics.setColor(Color.white);
		offGraphics.fillRect(x, y, 4, 50);
		offGraphics.fillRect(x0+15-4, y, 4, 50);
		offGraphics.setColor(Color.yellow);
		offGraphics.setFont(new Font("Courier", Font.PLAIN, 10));
		if(charge>=0) {
			for(int i=0;i<charge/60;i++) {
				// The row offset i*3*(-1)^i gives 0, -3, +6, -9, so sign pairs spread alternately
				// above and below the centre, one pair per 60 units of charge.
				offGraphics.drawString("+", x0-10, y0+6+i*3*(int)Math.pow(-1, i));
				offGraphics.drawString("-", x0+5, y0+6+i*3*(int)Math.pow(-1, i));
			}
		}
		else {
			for(int i=0;i<-charge/60;i++) {
				offGraphics.drawString("-", x0-10, y0+6+i*3*(int)Math.pow(-1, i));
				offGraphics.drawString("+", x0+5, y0+6+i*3*(int)Math.pow(-1, i));
			}
		}
	}
	public void drawSupply(int x, int y) {
		offGraphics.setColor(Color.white);
		fillCircle(x, y, 30);
		offGraphics.setColor(Color.black);
		offGraphics.drawLine(x-12, y, x-8, y-6);
		offGraphics.drawLine(x-8, y-6, x-5, y-6);
		offGraphics.drawLine(x-5, y-6, x+5, y+6);
		offGraphics.drawLine(x+5, y+6, x+8, y+6);
		offGraphics.drawLine(x+8, y+6, x+12, y);
	}
	public void fillCircle(int x,int y, int d) {
		offGraphics.fillOval(x-d/2, y-d/2, d, d);
	}
	public void drawCircle(int x,int y, int d) {
		offGraphics.drawOval(x-d/2, y-d/2, d,   d);
	}
	public void start() {
		if(anim==null) anim=new Thread(this);
		anim.start();

	}
	public void stop() {
		anim.stop();
		anim=null;
	}
	public void run() {
		while(true) {

			angle++;

			if(angle>=360) angle=0;
			// One full turn of angle is one cosine period: angle 0 gives step 10, angle 90
			// truncates to 0, and angle 180 gives -10, so charge rises and then falls.
			step=(int)(10*Math.cos(2.0*angle/360*Math.PI));
			accum+=step;
			charge+=step;

			dir=(step==0?0:((step>0)?1:-1));
			if(accum>=10 || accum<=-10) {						
				// Adding 4 before the modulo keeps phase in 0..3 when moving backward; for
				// example, phase 0 with dir -1 gives 3.
				phase=(phase+dir+4)%4;
				accum-=10*dir;
				repaint();
			}
			if(phase>=4) phase=0;
			if(phase<0) phase=3;
			try { Thread.sleep(5);} catch(InterruptedException e) {}
		}
	}
	public void update(Graphics g) {
		// This skips the default background clear, since paint copies a whole off-screen image
		// anyway.
		paint(g);
	}
}
