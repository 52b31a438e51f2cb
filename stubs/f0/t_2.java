package f0; public class t_2 {}
