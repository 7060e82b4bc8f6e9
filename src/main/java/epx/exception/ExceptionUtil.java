/*
 * Keeps one shared table of error message texts keyed by string. Whichever getInstance overload
 * runs first fills it from the classpath file, a given Properties object or a list of key/value
 * pairs; later getInstance calls return that instance and ignore their argument. The refresh
 * methods replace the table of an existing instance, so a getInstance call must come before them
 * and before get.
 */
package epx.exception;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * <p>Utilitário de erro de mensagens no projecto.</p>
 * <p>Recorre o ficheiro de exceptions properties para obtenção de mensagés de erros.</p>
 *
 */
public class ExceptionUtil {

	private static ExceptionUtil instance;

	private Properties properties;

	private ExceptionUtil() {
		//used only in internal
	}

	public static ExceptionUtil getInstance() {
		if (instance == null) {
			instance = new ExceptionUtil();
			instance.properties = new Properties();
			// The name has no leading slash, so it resolves relative to this class's package; a
			// missing file is caught below like a read error, which leaves the table empty.
			try (InputStream inputStream = ExceptionUtil.class.getResourceAsStream("exceptions.properties")) {
				if (inputStream == null) {
					throw new FileNotFoundException("exceptions.properties");
				}
				instance.properties.load(inputStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	public static ExceptionUtil getInstance(Properties messages) {
		if (instance == null) {
			instance = new ExceptionUtil();
			instance.properties = messages;
		}
		return instance;
	}

	public static ExceptionUtil getInstance(List<MessageProperty> messages) {
		if (instance == null) {
			instance = new ExceptionUtil();
			instance.properties = new Properties();
			for (MessageProperty property : messages) {
				instance.properties.put(property.getKey(), property.getValue());
			}
		}
		return instance;
	}

	public static ExceptionUtil refresh(Properties messages) {
		instance.properties = messages;
		return instance;
	}

	public static ExceptionUtil refresh(List<MessageProperty> messages) {
		instance.properties = new Properties();
		for (MessageProperty property : messages) {
			instance.properties.put(property.getKey(), property.getValue());
		}
		return instance;
	}

	public static String get(String key) {
		// A missing key yields an empty string rather than null.
		return instance.properties.getProperty(key, "");
	}
}
