// Stand-in for brigadier's CommandSyntaxException (not brigadier itself): a message, the input and
// the cursor where parsing stopped.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String rawMessage;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String rawMessage, String input, int cursor) {
		super(rawMessage + " at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]");
		this.rawMessage = rawMessage;
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() {
		return rawMessage;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
