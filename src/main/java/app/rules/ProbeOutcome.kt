package app.rules

/** What one latency probe through the test instance gave: a Delay or one of the failures. */
interface ProbeOutcome

/** The probe connection failed or the answer was not a success. */
object ProbeFailed : ProbeOutcome

/** No answer before the deadline. */
object ProbeTimeout : ProbeOutcome

/** The probe inbound refused the node's user: the node is not in the test instance. */
object ProbeAuthRejected : ProbeOutcome
