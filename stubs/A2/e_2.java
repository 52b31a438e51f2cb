package A2; public class e_2 {}
