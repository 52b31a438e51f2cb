package A2; public class u_2 {}
