/*
 * Draws a splash screen: it fills the canvas black, then draws the image loaded from the
 * constructor's path after LoanSchedule.scaleImage has been given the canvas width and height.
 */
package dc.jme.lib.app;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.LoanSchedule;

public final class SplashCanvas extends Canvas {
	private String imagePath = "";

	public SplashCanvas(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * On canvases wider than 240 pixels, the image's horizontal centre is anchored at mid-width;
	 * otherwise its left edge sits at x 0. An image that fails to load leaves only the black fill.
	 */
	public final void paint(Graphics g) {

		g.setColor(0, 0, 0);
		// Fill the screen with the background color
		g.fillRect(0, 0, getWidth(), getHeight());
		try {
			int x = 0;
			if (getWidth() > 240)
				x = getWidth() / 2;
			if (x > 0)
				g.drawImage(LoanSchedule.scaleImage(Image.createImage(imagePath),getWidth(), getHeight()), x, 0, Graphics.HCENTER | Graphics.TOP);
			else
				g.drawImage(LoanSchedule.scaleImage(Image.createImage(imagePath),getWidth(), getHeight()), x, 0, Graphics.LEFT | Graphics.TOP);
		} catch (IOException e) {
		}
	}
}
