package org.cocos2dx.lua;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The example (not part of the test run): plays the Lua side of the started app. It sends the Lua
 * requests of the file named by -Drequests (one a line: api type, Lua function id, JSON) through
 * the static entry and prints what reached the channel and what Lua received after each.
 */
public class LuaSideExample extends AppTestBase {

	private int channelSeen;
	private int luaSeen;

	@Test
	public void play() throws Exception {
		System.out.println("started AppActivity");
		printNew();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("requests")), StandardCharsets.UTF_8)) {
			String[] request = line.trim().split("\\s+", 3);
			if (request.length == 3) {
				System.out.println("> Lua request " + line.trim());
				send(Integer.parseInt(request[0]), Integer.parseInt(request[1]), request[2]);
				printNew();
			}
		}
	}

	private void printNew() {
		List<String> channel = channel();
		for (String message : channel.subList(channelSeen, channel.size())) {
			System.out.println("    channel: " + message);
		}
		channelSeen = channel.size();
		List<String> lua = lua();
		for (String message : lua.subList(luaSeen, lua.size())) {
			System.out.println("    Lua:     " + message);
		}
		luaSeen = lua.size();
	}
}
