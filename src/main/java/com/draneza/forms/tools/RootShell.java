package com.draneza.forms.tools;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 执行命令工具类
 */

public final class RootShell {

    private RootShell() {
        throw new AssertionError();
    }

    public static final String SU_COMMAND = "su";
    public static final String SH_COMMAND = "sh";
    public static final String EXIT_COMMAND = "exit\n";
    public static final String LINE_SEPARATOR = "\n";


    /**
     * 是否有超级管理权限，即是否手机Root成功
     *
     * @return true表示Root成功
     */
    @SuppressWarnings("unused")
    public static boolean isRootAvailable() {
        // Runs "echo root" through su. Any non-zero exit, including -1 when su cannot be started,
        // counts as not rooted.
        return runCommand("echo root", true, false).exitCode == 0;
    }

    /**
     * Run a command
     *
     * @param command the command
     * @param isRoot  is use su
     * @return CommandResult
     */
    @SuppressWarnings("unused")
    private static CommandResult runCommand(String command, boolean isRoot) {
        // The overloads without isNeedResultMsg always collect output.
        return runCommands(new String[]{command}, isRoot, true);
    }

    /**
     * Run the command list
     *
     * @param commandList the command list
     * @param isRoot      is use su
     * @return CommandResult
     */
    @SuppressWarnings("unused")
    private static CommandResult runCommand(List<String> commandList, boolean isRoot) {
        String[] commands;
        if (commandList == null) {
            commands = null;
        } else {
            commands = commandList.toArray(new String[0]);
        }
        return runCommands(commands, isRoot, true);
    }

    /**
     * Run a command array
     *
     * @param commands the command array
     * @param isRoot   is use su
     * @return CommandResult
     */
    @SuppressWarnings("unused")
    private static CommandResult runCommand(String[] commands, boolean isRoot) {
        return runCommands(commands, isRoot, true);
    }

    /**
     * Run a command
     *
     * @param command       the command
     * @param isRoot        is use su
     * @param isNeedResultMsg is need result message
     * @return CommandResult
     */
    public static CommandResult runCommand(String command, boolean isRoot, boolean isNeedResultMsg) {
        return runCommands(new String[]{command}, isRoot, isNeedResultMsg);
    }

    /**
     * Run the command list
     *
     * @param commandList     the command list
     * @param isRoot          is use su
     * @param isNeedResultMsg is need result message
     * @return CommandResult
     */
    @SuppressWarnings("unused")
    private static CommandResult runCommand(List<String> commandList, boolean isRoot, boolean isNeedResultMsg) {
        String[] commands;
        if (commandList == null) {
            commands = null;
        } else {
            commands = commandList.toArray(new String[0]);
        }
        return runCommands(commands, isRoot, isNeedResultMsg);
    }

    /**
     * Run a command array
     *
     * @param commands        the command array
     * @param isRoot          is use su
     * @param isNeedResultMsg is need result message
     * @return CommandResult
     */
    private static CommandResult runCommands(String[] commands, boolean isRoot, boolean isNeedResultMsg) {

        // Null or empty input returns exit code -1 with both messages null, and no process is
        // started.
        if (commands == null || commands.length == 0) {
            return new CommandResult(-1, null, null);
        }

        // result stays -1 if starting or waiting fails. The messages stay null when
        // isNeedResultMsg is false or an exception occurs before reading.
        int result = -1;
        Process process = null;
        BufferedReader successInput = null;
        BufferedReader errorInput = null;
        DataOutputStream dataOutputStream = null;

        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        try {
            // One shell process runs all commands in order on its stdin, so a command such as cd
            // affects the ones after it.
            process = Runtime.getRuntime().exec(isRoot ? SU_COMMAND : SH_COMMAND);
            dataOutputStream = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped. Each other command ends with a newline so the shell
                // executes it.
                if (command == null) continue;
                dataOutputStream.write(command.getBytes());
                dataOutputStream.writeBytes(LINE_SEPARATOR);
                dataOutputStream.flush();
            }
            // The trailing exit ends the shell once the commands finish. Without it waitFor would
            // not return.
            dataOutputStream.writeBytes(EXIT_COMMAND);
            dataOutputStream.flush();
            // stdout and stderr are read while the commands run, stderr on a thread of its own, so
            // output larger than a pipe buffer never blocks the shell. Both are read even when
            // isNeedResultMsg is false; the result then leaves the messages out.
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successInput = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorInput = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final BufferedReader errorReader = errorInput;
            final StringBuilder errorText = errorMsg;
            Thread errorThread = new Thread() {
                @Override
                public void run() {
                    try {
                        String line;
                        while ((line = errorReader.readLine()) != null) {
                            errorText.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            errorThread.start();
            String s;
            while ((s = successInput.readLine()) != null) {
                // Lines are appended without separators, so multi-line output comes back
                // joined.
                successMsg.append(s);
            }
            errorThread.join();
            result = process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The streams are closed before destroy. A close failure is logged and destroy still
            // runs.
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if (successInput != null) {
                    successInput.close();
                }
                if (errorInput != null) {
                    errorInput.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result
                , successMsg == null || !isNeedResultMsg ? null : successMsg.toString(),
                errorMsg == null || !isNeedResultMsg ? null : errorMsg.toString());
    }

    /**
     * 命令执行结果：退出码与输出
     */
    public static class CommandResult {
        public final int exitCode;
        public final String successMsg;
        public final String errorMsg;

        public CommandResult(int exitCode, String successMsg, String errorMsg) {
            this.exitCode = exitCode;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
