package com.jalletec.blackbox;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.Test;

/**
 * Helpers that walk a Swing component tree for boards, atoms and a Quit button, shared with the
 * other tests, plus checks that main opens the game window from size and atom arguments and
 * rejects bad ones with a usage message.
 */
public class BlackBoxTest {

	// every component of the given class in the tree below container
	static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component))
				found.add(type.cast(component));
			// A matching component is still searched, since Swing components are containers and
			// may hold further matches.
			if (component instanceof Container)
				found.addAll(find((Container) component, type));
		}
		return found;
	}

	/**
	 * Counts every square of the grid with has_atom set, edge squares included.
	 */
	static int atom_count(Board board) {
		int atoms = 0;
		for (Square[] column : board.board)
			for (Square square : column)
				if (square.has_atom)
					atoms++;
		return atoms;
	}

	static boolean has_quit_button(Container container) {
		return find(container, AbstractButton.class).stream().anyMatch(b -> b.getText().equals("Quit"));
	}

	@Test
	public void main_opens_the_game_window_with_a_quit_button() {
		BlackBox.main(new String[] {"5", "2"});
		JFrame frame = null;
		// main does not hand back its frame, so the window is picked out of all open frames by
		// title; the last visible match wins.
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && f.getTitle().equals("Black Box"))
				frame = (JFrame) f;
		assertNotNull(frame);
		try {
			Board board = find(frame, Board.class).get(0);
			assertEquals(7, board.board.length);
			assertEquals(7, board.board[0].length);
			assertEquals(2, atom_count(board));
			assertTrue(has_quit_button(frame));
		} finally {
			frame.dispose();
		}
	}

	private static void assert_usage(String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
				"-cp", "target/classes", BlackBox.class.getName()));
		command.addAll(List.of(args));
		// A separate JVM, run from the built classes, lets the test read the exit code and stderr;
		// stdout is thrown away.
		Process process = new ProcessBuilder(command).redirectOutput(new File("/dev/null")).start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(1, process.exitValue());
		String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(err, err.contains("Usage: BlackBox [size atoms]"));
	}

	@Test
	public void main_with_wrong_arguments_prints_the_usage_and_exits_with_1() throws Exception {
		assert_usage("5");
		assert_usage("five", "2");
	}
}
