/*
 * Tests role reports (Lua request 3) and the back key. A report reaches the channel only after a
 * login and with well-typed, complete JSON. Pressing back goes through the channel's exit before
 * the Activity finishes.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoleDataAndExitTest extends AppTestBase {

	/**
	 * serverID is pasted in raw, so passing "\"S3\"" turns it into a JSON string instead of a
	 * number.
	 */
	private static String roleData(String dataType, String serverID) {
		return "{\"dataType\":" + dataType + ",\"sPlayerID\":\"p9\",\"accountID\":\"a1\",\"nickName\":\"Ann\","
				+ "\"serverID\":" + serverID + ",\"serverName\":\"S3\",\"offical_grade\":\"12\",\"vip\":2,"
				+ "\"allianceName\":\"无\",\"gold\":\"100\",\"accountCreateTime\":\"1700000000\","
				+ "\"roleChangeTime\":\"1700000100\"}";
	}

	@Test
	public void roleDataRequestReachesTheChannel() throws Exception {
		login();

		// Type 2 becomes createRole. The allianceName value shown arrives as an empty partyName,
		// and the other fields arrive unchanged.
		send(3, 13, roleData("2", "3"));

		assertEquals(Arrays.asList("setExtData type=createRole roleId=p9 roleName=Ann roleLevel=12 zoneId=3 zoneName=S3"
				+ " balance=100 vip=2 partyName= roleCTime=1700000000 roleLevelMTime=1700000100"), channel("setExtData "));
	}

	@Test
	public void roleDataTypesMapToChannelReports() throws Exception {
		login();

		// Of these five types only three give a report. The rest reach the channel as nothing.
		for (String dataType : new String[] {"1", "3", "4", "5", "6"}) {
			send(3, 13, roleData(dataType, "3"));
		}

		List<String> types = new ArrayList<String>();
		for (String report : channel("setExtData ")) {
			types.add(report.split(" ")[1]);
		}
		assertEquals(Arrays.asList("type=enterServer", "type=levelUp", "type=enterServer"), types);
	}

	@Test
	public void roleDataBeforeLoginOrWithBadJsonReachesNothing() throws Exception {
		send(3, 13, roleData("2", "3"));

		login();
		send(3, 13, roleData("2", "\"S3\""));
		// With gold renamed to coins a required key is missing, so no report reaches the channel.
		send(3, 13, roleData("2", "3").replace("\"gold\"", "\"coins\""));

		assertTrue(channel("setExtData ").isEmpty());
	}

	@Test
	public void backKeyFinishesTheActivityThroughTheChannelsExit() {
		assertFalse(app.get().isFinishing());

		// The Activity handles back on key up after a matching key down, so both events are
		// needed. onBackPressed asks the channel to exit, and the listener's onFinish calls
		// finish.
		app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertTrue(channel().contains("exit"));
		assertTrue(app.get().isFinishing());
	}
}
