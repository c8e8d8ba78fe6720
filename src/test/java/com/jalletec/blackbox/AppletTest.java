/*
 * Builds the applet the way a page would, through a stub whose getParameter reads a map, then
 * checks that init plays the given size and atoms, falls back when a value is missing or
 * unreadable, and adds no Quit button.
 */
package com.jalletec.blackbox;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.Map;

import org.junit.Test;

public class AppletTest {

	// the applet host's part: the page's <param>s, null for any other name
	private static Board init(Map<String, String> params) {
		BlackBox box = new BlackBox();
		box.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		// init has to come after setStub, because the applet reads its parameters through the
		// stub.
		box.init();
		assertFalse(BlackBoxTest.has_quit_button(box));
		return BlackBoxTest.find(box, Board.class).get(0);
	}

	@Test
	public void init_plays_the_size_and_atoms_of_the_page_without_a_quit_button() {
		Board board = init(Map.of("size", "5", "atoms", "2"));
		assertEquals(7, board.board.length);
		assertEquals(2, BlackBoxTest.atom_count(board));

		board = init(Map.of("atoms", "x"));
		assertEquals(10, board.board.length);
		assertEquals(4, BlackBoxTest.atom_count(board));
	}
}
