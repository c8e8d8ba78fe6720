// Stands in for a browser's applet host, which no machine here runs: it hands the
// applet the page's <param>s from its command line (name=value), calls init() and
// start(), and shows the applet in a 400 x 400 window that ends the program when closed.
// Run after the build: java -cp target/classes examples/AppletViewer.java size=6 atoms=3

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import com.jalletec.blackbox.BlackBox;

public class AppletViewer {

	/**
	 * The java.applet types are deprecated for removal; this silences those warnings.
	 */
	@SuppressWarnings("removal")
	public static void main(String[] args) {
		Map<String, String> params = new HashMap<>();
		for (String arg : args) {
			// Limit 2 keeps any later '=' in the value. An argument without '=' throws here.
			String[] pair = arg.split("=", 2);
			params.put(pair[0], pair[1]);
		}

		BlackBox box = new BlackBox();
		// The stub must be set before init(), which reads the params through it.
		box.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		box.init();
		box.start();

		JFrame frame = new JFrame("Black Box");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add("Center", box);
		frame.setSize(400, 400);
		frame.setVisible(true);
	}
}
