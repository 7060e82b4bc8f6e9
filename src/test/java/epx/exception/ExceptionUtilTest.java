/*
 * Checks the message table ExceptionUtil serves: the bundled defaults, an empty string for unknown
 * keys, which initialising call takes effect, duplicate keys in a list, and replacement by
 * refresh. Its state lives in a static field, so each test first nulls it by reflection.
 */
package epx.exception;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

public class ExceptionUtilTest {

	@Before
	public void resetInstance() throws Exception {
		// Setting with a null target works only because the field is static, and without this
		// reset an earlier test's table would carry over.
		Field instance = ExceptionUtil.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private static MessageProperty message(String key, String value) {
		return new MessageProperty() {
			public String getKey() {
				return key;
			}

			public String getValue() {
				return value;
			}
		};
	}

	private static Properties properties(String key, String value) {
		Properties properties = new Properties();
		properties.setProperty(key, value);
		return properties;
	}

	@Test
	public void bundledMessagesAndEmptyForUnknownKey() {
		ExceptionUtil.getInstance();
		assertEquals("Erro interno.", ExceptionUtil.get("1"));
		assertEquals("", ExceptionUtil.get("unknown"));
	}

	@Test
	public void missingBundleGivesEmptyMessages() throws Exception {
		// With a null parent only the bootstrap loader is consulted, and findClass redefines
		// classes from ExceptionUtil's class files, so resource lookups through this loader find
		// nothing.
		ClassLoader withoutResources = new ClassLoader(null) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				try (InputStream in = ExceptionUtil.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")) {
					byte[] bytes = in.readAllBytes();
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		// This copy is a distinct class with its own static state, so it is reached only by
		// reflection.
		Class<?> util = withoutResources.loadClass(ExceptionUtil.class.getName());
		util.getMethod("getInstance").invoke(null);
		assertEquals("", util.getMethod("get", String.class).invoke(null, "1"));
	}

	@Test
	public void firstGetInstanceWins() {
		ExceptionUtil.getInstance(properties("a", "first"));
		ExceptionUtil.getInstance(List.of(message("a", "second")));
		ExceptionUtil.getInstance();
		assertEquals("first", ExceptionUtil.get("a"));
	}

	@Test
	public void laterListEntryWins() {
		ExceptionUtil.getInstance(List.of(message("a", "early"), message("a", "late")));
		assertEquals("late", ExceptionUtil.get("a"));
	}

	@Test
	public void refreshReplacesMessages() {
		ExceptionUtil.getInstance();
		ExceptionUtil.refresh(properties("a", "props"));
		assertEquals("props", ExceptionUtil.get("a"));
		// Key 1 came from the bundle, so refresh drops it as well.
		assertEquals("", ExceptionUtil.get("1"));
		ExceptionUtil.refresh(List.of(message("b", "list")));
		assertEquals("list", ExceptionUtil.get("b"));
		assertEquals("", ExceptionUtil.get("a"));
	}
}
