/*
 * Runs shell commands that write more than a pipe's buffer to both streams.
 */
package com.draneza.forms.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Commands run through the shell, as RootShell's callers run them.
 */
public class RootShellTest {

    @Test(timeout = 20000)
    public void outputLargerThanAPipeBufferDoesNotBlockTheShell() {
        assertEquals(0, RootShell.runCommand("seq 1 200000; seq 1 200000 >&2", false, false).exitCode);

        RootShell.CommandResult result = RootShell.runCommand("seq 1 200000; echo done >&2", false, true);
        assertEquals(0, result.exitCode);
        assertEquals("done", result.errorMsg);
        // The digit count of 1 to 200000 with no line breaks: 9 + 180 + 2700 + 36000 + 450000 +
        // 600006.
        assertEquals(1088895, result.successMsg.length());
    }
}
