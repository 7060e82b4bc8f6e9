package epx.exception;

/**
 * <p>Mensagem de leitura do ficheiro de propriedades (properties).</p>
 *
 */
public interface MessageProperty {

	/**
	 * Key under which getValue is stored when the messages are loaded.
	 */
	public String getKey();

	public String getValue();
}
