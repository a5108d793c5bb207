/*
 * Launches the app through Phone and checks the opening flow: splash then registration menu, three
 * accepted trials that each reach the calculator list, and rejecting the terms stopping the
 * midlet.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.List;

import org.junit.Test;

import dc.jme.lib.app.SplashCanvas;

public class StartAndTrialTest {

	/**
	 * The menu expected after the terms are accepted, in display order, since assertArrayEquals
	 * compares by position.
	 */
	private static final String[] CALCULATORS = { "* Advance Premium", "* Back Dating Int.",
			"* Late Fee And Revival", "* Maturity SA (165)", "* Medical Requirement", "* Income Tax",
			"* Settlement Option" };

	@Test
	public void startShowsTheSplashThenTheRegistrationMenu() {
		Phone phone = Phone.launch();
		// Waiting for the splash first means the test only passes if the splash comes before the
		// menu.
		phone.waitFor(SplashCanvas.class);
		phone.waitFor(List.class);
		assertEquals("Mobile Magic-Insurance Calculator", phone.current().getTitle());
		assertArrayEquals(new String[] { "Register", "Unlock App", "Continue" }, phone.entries());
	}

	@Test
	public void threeTrialsOpenTheCalculatorsThenOnlyRegistrationIsOffered() throws Exception {
		Phone phone = Phone.start();
		for (int trial = 1; trial <= 3; trial++) {
			phone.select("Continue");
			phone.press("Accept");
			phone.waitFor("Mobile Magic-Insurance Calculator");
			assertArrayEquals(CALCULATORS, phone.entries());
			// Each restart returns to the registration menu; after the third, Continue is expected
			// to be gone.
			phone.restart();
		}
		assertArrayEquals(new String[] { "Register", "Unlock App" }, phone.entries());
	}

	@Test
	public void rejectingTheTermsEndsTheMidlet() {
		Phone phone = Phone.start();
		phone.select("Continue");
		phone.press("Reject");
		assertFalse(phone.running());
	}
}
