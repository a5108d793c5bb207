/*
 * Stand-in for the phone's SMS service. MicroEmulator opens "sms://<number>" through this class;
 * send prints the message as one line, "SMS to <number>: <text>", on standard output.
 */
package org.microemu.cldc.sms;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {

	private String number;

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
		this.number = name.substring("sms://".length());
		return this;
	}

	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message msg) {
		System.out.println("SMS to " + this.number + ": " + ((Text) msg).payload);
	}

	public void close() {
	}

	private static final class Text implements TextMessage {
		private String payload;

		public void setPayloadText(String data) {
			this.payload = data;
		}
	}
}
