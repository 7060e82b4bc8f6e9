package epx.exception;

/**
 * <p>Código de uma mensagem de erro.</p>
 * <p>Devolve o númerador que identifica a mensagem de erro.</p>
 */
public interface ErrorCode {

	/**
	 * Returned as Object, so each implementation chooses the number's type.
	 */
	public Object getNumber();
}
