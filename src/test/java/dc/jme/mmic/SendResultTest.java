/*
 * Drives a trial phone through the income tax form to a tax result, then checks that sending that
 * result is refused.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SendResultTest {

	@Test
	public void sendingAResultNeedsARegisteredPhone() {
		Phone phone = Phone.startTrial();
		phone.select("* Income Tax");
		phone.fill("Name:", "Ravi").fill("Gender:", "Female").fill("Annual Income:", "350000");
		phone.result("Tax Value");
		assertEquals("This feature would be available only after regisration", phone.refusal("Send"));
	}
}
