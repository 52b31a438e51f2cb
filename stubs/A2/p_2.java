package A2; public class p_2 {}
