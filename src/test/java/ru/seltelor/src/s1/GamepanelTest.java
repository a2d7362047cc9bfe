/*
 * Runs Gamepanel the way the frame does and checks its room game through its public fields. start
 * builds a panel, places the player, presses any keys to be held, then calls addNotify so its loop
 * begins. key, press, release and tap hand KeyEvents straight to the panel's first key listener.
 * Timing checks poll with await until a condition holds, and ticks waits so a value can be shown
 * to stay put. Every panel made by start is kept so stop can end each loop after a test.
 */
package ru.seltelor.src.s1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives Gamepanel as the frame does: addNotify starts its loop, and keys go to its own listener.
 */
class GamepanelTest {

    /**
     * Holds every started panel, including ones a later start replaced in gp, so stop halts all
     * their loops and not only the last.
     */
    private final List<Gamepanel> panels = new ArrayList<>();
    /**
     * The panel the key helpers send to; each start or direct construction replaces it, so keys
     * reach the newest panel.
     */
    private Gamepanel gp;

    @AfterEach
    void stop() {
        panels.forEach(Gamepanel::stopGame);
    }

    /** A panel with the player placed at x, y, its loop started after the keys already held. */
    private Gamepanel start(int x, int y, int... held) {
        gp = new Gamepanel();
        panels.add(gp);
        gp.p.x = x;
        gp.p.y = y;
        for (int key : held) {
            press(key);
        }
        // Keys are pressed before addNotify, so the state they set is already in place before the
        // first tick runs.
        gp.addNotify();
        return gp;
    }

    private void key(int id, int code) {
        KeyListener l = gp.getKeyListeners()[0];
        // The event carries only the key code: its time and modifiers are zero and it has no
        // character.
        KeyEvent e = new KeyEvent(gp, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        if (id == KeyEvent.KEY_PRESSED) {
            l.keyPressed(e);
        } else {
            l.keyReleased(e);
        }
    }

    private void press(int code) {
        key(KeyEvent.KEY_PRESSED, code);
    }

    private void release(int code) {
        key(KeyEvent.KEY_RELEASED, code);
    }

    private void tap(int code) {
        press(code);
        release(code);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 5 ms, and the assertion fails the test once 10000 ms pass without the
        // condition holding, so a broken loop fails instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(5);
        }
    }

    /** Long enough for well over ten ticks of 7 ms. */
    private static void ticks() throws InterruptedException {
        Thread.sleep(200);
    }

    @Test
    void titleShowsNoWords() throws InterruptedException {
        start(150, 100);
        // Waiting on fade proves the loop has ticked before the title state is checked.
        await(() -> gp.flat.fade > 5);
        assertEquals(3, gp.flat.level);
        assertEquals(-1, gp.flat.say);
        assertEquals("", gp.flat.s1 + gp.flat.s2 + gp.flat.s3 + gp.flat.m);
    }

    @Test
    void spaceOpensTheRoomWithStepZero() throws InterruptedException {
        start(150, 100);
        tap(KeyEvent.VK_SPACE);
        assertEquals(0, gp.flat.level);
        // Space changes level and say at once in the listener, but the first line of text only
        // appears after a tick, hence the await.
        assertEquals(0, gp.flat.say);
        await(() -> gp.flat.s1.equals("Player : I want to see the film"));
    }

    @Test
    void arrowsWalkWithPosesInsideTheRoom() throws InterruptedException {
        Player p = start(45, 92, KeyEvent.VK_LEFT).p;
        assertSame(p.p_left.getImage(), p.player);
        await(() -> p.player == p.p_left_go.getImage());
        await(() -> p.player == p.p_left.getImage());
        // From x 45 one step of 5 px reaches the left bound at 40; from y 92 the same step reaches
        // the top bound at 87.
        assertEquals(40, p.x);
        release(KeyEvent.VK_LEFT);
        press(KeyEvent.VK_UP);
        assertSame(p.p_up.getImage(), p.player);
        await(() -> p.y == 87);
        ticks();
        assertEquals(87, p.y);

        // Both keys held from the start move the player on both axes until the far corner at 510,
        // 170.
        Player q = start(505, 165, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN).p;
        await(() -> q.player == q.p_right_go.getImage());
        await(() -> q.x == 510 && q.y == 170);
        ticks();
        assertEquals(510, q.x);
        assertEquals(170, q.y);

        // the first of two opposite keys let go: the player goes on the other way
        Player r = start(100, 95, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN).p;
        release(KeyEvent.VK_LEFT);
        release(KeyEvent.VK_UP);
        // Positions are read after the releases, so further growth can only come from the keys
        // still held.
        int x = r.x;
        int y = r.y;
        await(() -> r.x >= x + 10 && r.y >= y + 10);
    }

    @Test
    void tablesStopThePlayer() throws InterruptedException {
        Player p = start(150, 170, KeyEvent.VK_LEFT).p;
        await(() -> p.x == 50); // left table, short of the bound at 40
        ticks();
        assertEquals(50, p.x);
        release(KeyEvent.VK_LEFT);
        press(KeyEvent.VK_RIGHT);
        await(() -> p.x == 172); // computer table
        ticks();
        assertEquals(172, p.x);
        release(KeyEvent.VK_RIGHT);
        press(KeyEvent.VK_UP);
        await(() -> p.y == 87);
        release(KeyEvent.VK_UP);
        press(KeyEvent.VK_RIGHT);
        await(() -> p.x == 283); // right table
        ticks();
        assertEquals(283, p.x);

        // 1 px inside the right table, already walking out of it
        Player q = start(284, 87, KeyEvent.VK_LEFT).p;
        // From 284, one past the table edge at 283, walking left is not blocked by the table.
        await(() -> q.x == 250);

        // both sides held: the last one pressed walks, and the table still stops it
        Player r = start(150, 170, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT).p;
        await(() -> r.x >= 172);
        ticks();
        assertEquals(172, r.x);
    }

    @Test
    void spaceSkipsOnlyStepsThatNeedNoAction() {
        // No addNotify here, so no tick runs and only the listener changes say.
        gp = new Gamepanel();
        // next[say + 1] is where space leads from say: for example from 4 it goes to 5, but from 5
        // it stays 5. Steps 1, 2, 3, 5, 8, 9 and 13 never move on space.
        int[] next = {0, 1, 1, 2, 3, 5, 5, 7, 8, 8, 9, 11, 12, 13, 13};
        for (int say = -1; say <= 13; say++) {
            gp.flat.say = say;
            tap(KeyEvent.VK_SPACE);
            assertEquals(next[say + 1], gp.flat.say, "from step " + say);
        }
    }

    /** Holds E until the step moves from one to the other. */
    private void use(int from, int to) throws InterruptedException {
        // Setting say directly jumps to the step under test without playing the earlier ones.
        gp.flat.say = from;
        press(KeyEvent.VK_E);
        await(() -> gp.flat.say == to);
        release(KeyEvent.VK_E);
    }

    @Test
    void computerTableDoesEachOfItsStepsOnce() throws InterruptedException {
        // At 250, 105 facing down the player is at the computer table: steps 1, 5 and 8 each
        // advance once and usec counts the three uses.
        start(250, 105, KeyEvent.VK_DOWN);
        use(1, 2);
        use(5, 6);
        use(8, 9);
        assertEquals(3, gp.flat.usec);
        gp.flat.say = 1;
        press(KeyEvent.VK_E);
        ticks();
        assertEquals(1, gp.flat.say);

        // Away from the table at 150, 100, holding E leaves step 1 unchanged.
        start(150, 100);
        gp.flat.say = 1;
        press(KeyEvent.VK_E);
        ticks();
        assertEquals(1, gp.flat.say);
    }

    @Test
    void rightTableCopiesTheFilm() throws InterruptedException {
        // At 270, 87 facing right the player is at the right table; after step 2 moves to 3, the
        // test expects dx and dy to reach 3 and the note to sit at 3, 145.
        Flat flat = start(270, 87, KeyEvent.VK_RIGHT).flat;
        use(2, 3);
        await(() -> flat.dx == 3 && flat.dy == 3);
        assertEquals(3, flat.notex);
        assertEquals(145, flat.notey);
    }

    @Test
    void leftTableReadsEachNote() throws InterruptedException {
        // At 45, 95 facing down the player is at the left table; steps 3 and 9 each move the
        // matching note, and usen counts both reads.
        Flat flat = start(45, 95, KeyEvent.VK_DOWN).flat;
        use(3, 4);
        await(() -> flat.notex == 53 && flat.notey == 3);
        use(9, 10);
        await(() -> flat.note2x == 108 && flat.note2y == 3);
        assertEquals(2, flat.usen);
    }

    @Test
    void lastStepShowsTheEnding() throws InterruptedException {
        start(150, 100);
        // Space first leaves the title, so step 12 is played inside the room before one more space
        // sets level 1.
        tap(KeyEvent.VK_SPACE);
        gp.flat.say = 12;
        tap(KeyEvent.VK_SPACE);
        await(() -> gp.flat.level == 1);
    }

    @Test
    void textBlinks() throws InterruptedException {
        Flat flat = start(150, 100).flat;
        // fade rises to 255, drops to 0, then climbs again.
        await(() -> flat.fade == 255);
        await(() -> flat.fade == 0);
        await(() -> flat.fade > 0);
    }

    @Test
    void stopGameEndsTheLoop() throws InterruptedException {
        Flat flat = start(150, 100).flat;
        await(() -> flat.fade > 2);
        gp.stopGame();
        ticks();
        // Two reads a wait apart must match, showing the loop no longer ticks after stopGame.
        int fade = flat.fade;
        ticks();
        assertEquals(fade, flat.fade);
    }

    @Test
    void iconsCutEverySpriteAtItsSize() {
        // Icons is built with no panel; the sizes show each sprite was cut at its own width and
        // height.
        Icons icons = new Icons();
        assertEquals(50, icons.player_left_go.getWidth());
        assertEquals(100, icons.table_2.getWidth());
        assertEquals(50, icons.table_2.getHeight());
        assertEquals(400, icons.test.getHeight());
        assertEquals(300, icons.name.getWidth());
    }
}
