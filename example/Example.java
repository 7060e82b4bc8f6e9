/*
 * Loads the messages, prints key 1 and the unknown key 99, then swaps in a table whose only entry
 * is key 3 and prints that key.
 */
import java.util.List;

import epx.exception.ExceptionUtil;
import epx.exception.MessageProperty;

/**
 * Exemplo: mensagens do ficheiro incluído, depois substituídas por uma lista própria.
 */
public class Example {

	public static void main(String[] args) {
		ExceptionUtil.getInstance();
		System.out.println("1: " + ExceptionUtil.get("1"));
		// The quotes make an empty result visible in the output.
		System.out.println("99: \"" + ExceptionUtil.get("99") + "\"");

		MessageProperty notFound = new MessageProperty() {
			public String getKey() {
				return "3";
			}

			public String getValue() {
				return "Registo n\u00e3o encontrado.";
			}
		};
		ExceptionUtil.refresh(List.of(notFound));
		System.out.println("3: " + ExceptionUtil.get("3"));
	}
}
