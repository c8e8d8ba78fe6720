package com.jalletec.blackbox;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Drives a Board by sending mouse clicks to its squares and reading back rays, guesses and the
 * score panel. The tests cover scoring, the guess limit, ending and resetting a game, and how
 * atoms ahead or on a diagonal stop, bend or reflect a ray. Coordinates are x, y in a 7 x 7 grid
 * whose border squares are edges.
 */
public class BoardTest {

	// a 5 x 5 board holding just the given atoms, as x, y pairs
	private static Board board(int atoms, int... xy) {
		// The atoms argument still sets the board's atom count, which caps guesses and is what
		// reset places, even though the random atoms are cleared and replaced by the listed ones.
		Board board = new Board(5, atoms);
		for (Square[] column : board.board)
			for (Square square : column)
				square.has_atom = false;
		for (int i = 0; i < xy.length; i += 2)
			board.board[xy[i]][xy[i + 1]].has_atom = true;
		return board;
	}

	// a mouse click as Swing hands it to the square
	private static Square click(Board board, int x, int y) {
		Square square = board.board[x][y];
		// One click at 5,5 inside the square, sent through dispatchEvent so the square's own
		// listener handles it.
		square.dispatchEvent(new MouseEvent(square, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
		return square;
	}

	private static Ray fire(Board board, int x, int y) {
		return ((Edge) click(board, x, y)).ray;
	}

	private static int score(Board board) {
		// The score panel holds the label as its first child and the number field as its second.
		return Integer.parseInt(((JTextField) board.score.getComponent(1)).getText());
	}

	private static String score_label(Board board) {
		return ((JLabel) board.score.getComponent(0)).getText();
	}

	@Test
	public void firing_a_ray_shows_a_hit_a_reflection_or_two_endpoints_and_scores_them() {
		Board board = board(2, 3, 2, 1, 4);
		// From 0,2 the ray runs along row 2 into the atom at 3,2: a hit, costing 1.
		assertTrue(fire(board, 0, 2).hit);
		assertEquals(1, score(board));
		// From 0,3 the atom at 1,4 is diagonal to the first square 1,3, so the ray turns back out
		// through 0,3, also costing 1.
		Ray reflection = fire(board, 0, 3);
		assertTrue(reflection.reflected() && !reflection.hit);
		assertEquals(2, score(board));

		// the atom at 3,2 turns the ray from 2,0 out through 0,1
		Ray detour = fire(board, 2, 0);
		Ray exit = ((Edge) board.board[0][1]).ray;
		assertFalse(detour.hit || detour.reflected());
		assertEquals(1, detour.endpoint_number);
		assertEquals(1, exit.endpoint_number);
		// A ray that leaves through another edge gives both edges the same endpoint number and
		// costs 2, taking the score from 2 to 4.
		assertEquals(4, score(board));

		// a used edge takes no second ray
		assertSame(detour, fire(board, 2, 0));
		assertSame(exit, fire(board, 0, 1));
		assertEquals(4, score(board));
	}

	@Test
	public void clicking_a_square_marks_and_unmarks_a_guess_up_to_the_atom_count() {
		Board board = board(2);
		assertTrue(click(board, 1, 1).guess);
		assertFalse(click(board, 1, 1).guess);
		click(board, 1, 1);
		click(board, 2, 2);
		assertFalse(click(board, 3, 3).guess);
		assertEquals(2, board.guess_count);
	}

	@Test
	public void try_guesses_adds_five_for_each_missed_atom_and_ends_the_game() {
		Board board = board(2, 1, 1, 2, 2);
		click(board, 1, 1);
		click(board, 3, 3);
		board.submit_guesses();
		// One of the two guesses misses an atom, so the score goes from 0 to 5.
		assertEquals(5, score(board));
		assertEquals("Final Score:", score_label(board));
		assertNull(fire(board, 0, 1));
		assertFalse(click(board, 4, 4).guess);
		assertEquals(5, score(board));
	}

	@Test
	public void new_game_clears_rays_guesses_and_score_and_places_the_atoms() {
		Board board = board(3, 2, 2);
		fire(board, 0, 2);
		click(board, 3, 3);
		board.submit_guesses();
		board.reset();
		for (Square[] column : board.board)
			for (Square square : column) {
				assertFalse(square.guess);
				assertFalse(square instanceof Edge && ((Edge) square).ray != null);
			}
		assertEquals(3, BlackBoxTest.atom_count(board));
		assertEquals(0, score(board));
		assertEquals("Running Score:", score_label(board));
		assertNotNull(fire(board, 0, 1));
		assertTrue(click(board, 1, 1).guess);
	}

	@Test
	public void a_ray_turns_away_from_an_atom_on_either_diagonal_ahead() {
		Board board = board(1, 3, 3);
		Ray ray = fire(board, 0, 2);
		// Moving along row 2, the ray meets the atom at 3,3 diagonally ahead of 2,2, turns down
		// column 2 and leaves at 2,0; along row 4 it turns the other way and leaves at 2,6.
		assertTrue(ray.final_coord.equal(new Coordinate(2, 0)));
		ray = fire(board, 0, 4);
		assertTrue(ray.final_coord.equal(new Coordinate(2, 6)));
	}

	@Test
	public void atoms_on_both_diagonals_ahead_turn_the_ray_back_to_its_entry() {
		Board board = board(2, 3, 1, 3, 3);
		Ray ray = fire(board, 0, 2);
		assertTrue(ray.reflected());
	}

	@Test
	public void an_atom_straight_ahead_is_a_hit_even_with_another_on_a_diagonal() {
		Board board = board(2, 3, 2, 3, 3);
		assertTrue(fire(board, 0, 2).hit);
	}
}
