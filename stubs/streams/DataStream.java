// Stands in for kotlinx.coroutines.flow.Flow (made-up name).
package streams;

import kotlinx.coroutines.flow.Flow;

public interface DataStream<T> extends Flow<T> {
}
