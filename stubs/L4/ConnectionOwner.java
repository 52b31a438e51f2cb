// Stand-in for kotlinx.coroutines.channels.ProducerScope under the readable name L4.ConnectionOwner.
package L4;

public interface ConnectionOwner extends kotlinx.coroutines.channels.ProducerScope<Object> {
}
