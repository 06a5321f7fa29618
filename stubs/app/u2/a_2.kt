// Stands in for kotlinx.coroutines.flow.internal.AbortFlowException under its R8 name.
package u2

import kotlin.coroutines.cancellation.CancellationException

class a_2(@JvmField @Transient val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
