/*
 * Drives condenser through init, start and stop as a host would, checking that the grid follows
 * the applet size and that the animation thread swings charge past 60 both ways, moves phase,
 * halts on stop and resumes on start.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class condenserTest {
	@Test
	public void hostStartsStopsAndRestartsTheAnimation() throws Exception {
		condenser applet=new condenser();
		applet.setSize(400, 400);
		applet.init();
		applet.start();
		circuit2 circuit=applet.circuit;
		assertEquals(80, circuit.cellsX);
		assertEquals(80, circuit.cellsY);
		int max=0,min=0,phase=circuit.phase;
		boolean moved=false;
		// Polls for up to ten seconds, leaving as soon as charge has passed both 60 and -60 and
		// phase has changed.
		for(long end=System.currentTimeMillis()+10000; (max<=60 || min>=-60 || !moved) && System.currentTimeMillis()<end;) {
			max=Math.max(max, circuit.charge);
			min=Math.min(min, circuit.charge);
			moved|=circuit.phase!=phase;
			Thread.sleep(1);
		}
		assertTrue("charge above 60: "+max, max>60);
		assertTrue("charge below -60: "+min, min<-60);
		assertTrue("dots moved", moved);

		Thread anim=circuit.anim;
		applet.stop();
		// The bounded join makes a thread that never ends fail the assertion below instead of
		// hanging the test.
		anim.join(2000);
		assertFalse(anim.isAlive());
		int angle=circuit.angle;
		Thread.sleep(100);
		assertEquals(angle, circuit.angle);

		applet.start();
		Thread.sleep(100);
		assertNotEquals(angle, circuit.angle);
		applet.stop();
	}

	@Test
	public void cellsAreRoundedDownToAMultipleOf4() {
		condenser applet=new condenser();
		applet.setSize(300, 200);
		applet.init();
		assertEquals(52, applet.circuit.cellsX);
		assertEquals(28, applet.circuit.cellsY);
	}
}
