package A2; public class q_2 {}
