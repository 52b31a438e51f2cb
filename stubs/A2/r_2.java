package A2; public class r_2 {}
