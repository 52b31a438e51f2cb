package app.rules

import f0.t_2
import v0.X_2

// Moves the state by half of the given amount and adds what was consumed to the target.
suspend fun amount(state: t_2, amount: Float, target: X_2) {
    // Example: an amount of 3.0 passes 1.5 to S.
    val halfAmount = amount / 2
    val value = a.a_2.S(state, halfAmount)
    target.h(target.g() + value)
}
