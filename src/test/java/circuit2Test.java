/*
 * Checks circuit2's drawing against a 100 by 100 image and a graphics object that logs each
 * drawString into signs as text then x,y, reading pixel colours back through cells.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import javax.swing.DebugGraphics;

import org.junit.Test;

public class circuit2Test {
	circuit2 circuit=new circuit2();
	BufferedImage image=new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
	String signs="";

	public circuit2Test() {
		circuit.offScreen=image;
		circuit.offGraphics=new DebugGraphics(image.getGraphics()) {
			public void drawString(String s, int x, int y) {
				signs+=s+x+","+y+" ";
				super.drawString(s, x, y);
			}
		};
	}

	String cells(int x, int y, int dx, int dy) {
		String s="";
		for(int i=0;i<8;i++) {
			// Samples one pixel in from each step's origin: cyan reads as a dot, blue as empty and
			// any other colour as ?.
			int rgb=image.getRGB(x+dx*i+1, y+dy*i+1);
			s+=rgb==Color.cyan.getRGB() ? "*" : rgb==Color.blue.getRGB() ? "." : "?";
		}
		return s;
	}

	@Test
	public void dotIsTheCellAtPhaseCountedFromWhereTheLineStarts() {
		circuit.phase=2;
		circuit.drawLineH(0, 0, 8, 4);
		assertEquals("..*...*.", cells(0, 0, 4, 0));
		// A negative cell starts at the far end: cell i lies at y 60-4i.
		circuit.drawLineV(0, 60, 8, -4);
		// Read top down, this is cells 7 to 0; reversed it is ..*...*., the same phase 2 pattern
		// as the horizontal line.
		assertEquals(".*...*..", cells(0, 32, 0, 4));
	}

	@Test
	public void onePairOfSignsPer60OfChargePlusOnThePositivePlate() {
		circuit.drawCondenser(50, 50, 240);
		// A charge of 240 gives four pairs and -120 gives two with + and - swapped, while 59
		// either way gives none.
		assertEquals("+40,56 -55,56 +40,53 -55,53 +40,62 -55,62 +40,47 -55,47 ", signs);
		signs="";
		circuit.drawCondenser(50, 50, -120);
		assertEquals("-40,56 +55,56 -40,53 +55,53 ", signs);
		signs="";
		circuit.drawCondenser(50, 50, 59);
		circuit.drawCondenser(50, 50, -59);
		assertEquals("", signs);
	}
}
