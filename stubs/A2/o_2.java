package A2; public class o_2 {}
