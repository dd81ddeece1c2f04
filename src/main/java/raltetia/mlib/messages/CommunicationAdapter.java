package raltetia.mlib.messages;

/**
 * Common type of the communication adapters that AdapterInitializer picks; nothing calls a member
 * of one yet.
 */
public interface CommunicationAdapter {

}
